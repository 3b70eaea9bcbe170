/*
 * Runs on the thread that created AppLists and finishes the app-list load once LoadThread sends
 * message 1. When the store holds no saved list, it gives savedApps an empty list sized to
 * appList. It then sets "done" to 2 in the "share" preferences. Any other message code is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

class LoadHandler extends Handler {
    final AppLists owner;
    LoadHandler(AppLists appLists) {
        super();
        this.owner = appLists;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Log.d("ListCreater", "inside handle ");

                if (AppLists.appStore.getListCount() <= 0) {
                    AppLists.savedApps = new ArrayList(AppLists.appList.size());
                }
                SharedPreferences share = owner.context.getSharedPreferences("share", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = share.edit();
                editor.putInt("done", 2);// indicates snce listm generated, condition >1
                editor.commit();
                break;
        }
    }
}
