/*
 * Empty final class; it holds no fields, methods or annotations.
 */
package ir.jaltario.app.app;

public final class Application_ComponentTreeDeps {
}
