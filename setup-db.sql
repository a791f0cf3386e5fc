-- The role and databases of the settings: "service" for the service, "service_test" for the tests.
SELECT 'CREATE ROLE service LOGIN PASSWORD ''service''' WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'service')\gexec
SELECT 'CREATE DATABASE service OWNER service' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'service')\gexec
SELECT 'CREATE DATABASE service_test OWNER service' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'service_test')\gexec
