/*
 * Tests DatabaseHelper with AppLists serialization. The app list and the PIN are each kept as a
 * single row that a later save replaces, and an empty store loads null for both. Bytes that are
 * not serialized data deserialize to null and throw no exception.
 */
package unnamed;

import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void listAndPinEachKeepOneRowReplacedOnSave() {
        DatabaseHelper store = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // A new store holds no list row, and both loads give null.
        assertEquals(0, store.getListCount());
        assertNull(store.loadList());
        assertNull(store.loadPin());

        store.saveList(AppLists.serialize(new ArrayList<>(Arrays.asList("com.a"))));
        store.saveList(AppLists.serialize(new ArrayList<>(Arrays.asList("com.b", "com.c"))));
        store.savePin(AppLists.serialize("1111"));
        store.savePin(AppLists.serialize("2222"));

        // Two list saves still leave one row, holding the second list.
        assertEquals(1, store.getListCount());
        assertEquals(Arrays.asList("com.b", "com.c"), AppLists.deserialize(store.loadList()));
        // The "info" table also holds one row after two PIN saves, and that row is the latest PIN.
        assertEquals(1, DatabaseUtils.queryNumEntries(store.getReadableDatabase(), "info"));
        assertEquals("2222", AppLists.deserialize(store.loadPin()));
    }

    @Test
    public void aBadBlobDeserializesToNull() {
        // Three bytes that are not serialized data give null.
        assertNull(AppLists.deserialize(new byte[]{1, 2, 3}));
    }
}
