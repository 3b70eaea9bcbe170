package unnamed;

/**
 * The menu whose items a MenuCallback hears about.
 */
public interface MenuModel {
}
