// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.BasicRoute.
package io.quarkus.vertx.http.runtime;

/** A route's path and, when set, its order among the router's routes. */
public class BasicRoute {

    private String path;
    private Integer order;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
