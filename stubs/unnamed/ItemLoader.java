/*
 * Stand-in for the house-ad feed that HomePage loads once a network is up: it has no items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemLoader {
    public List load() {
        return new ArrayList();
    }
}
