// Stand-in for an outside layout-params type; only used as a return type of an abstract AppSupport method.
package layout;

public final class LayoutParamsInfo {
}
