/*
 * Worker thread that calls loadLauncherApps on its AppLists and then posts message 1 to that
 * object's handler, so LoadHandler runs only after the list is built.
 */
package unnamed;

import android.util.Log;

class LoadThread extends Thread {
    final AppLists owner;
    LoadThread(AppLists appLists) {
        super();
        this.owner = appLists;
    }
    @Override
    public void run() {
        owner.loadLauncherApps();
        Log.d("ListCreater", "before done ");
        owner.handler.sendEmptyMessage(1);
        Log.d("ListCreater", "after done ");
        super.run();
    }
}
