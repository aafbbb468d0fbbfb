/*
 * Single-method factory that turns a request context and options into an ActionResult.
 */
package unnamed;

public interface ActionFactory {
    ActionResult create(RequestContext requestContext, ActionOptions actionOptions);
}
