/*
 * Builds the list of launchable, non-system apps and picks out the ones whose package names were
 * saved earlier in DatabaseHelper. The constructor records progress flags in the "share"
 * preferences, creates the store and calls restoreSavedList. That method reads the saved names and
 * starts LoadThread, which runs loadLauncherApps and then posts message 1 to LoadHandler. The
 * results live in static fields, so every instance shares them, and a new instance replaces them.
 * serialize and deserialize convert between objects and the byte form kept in the store.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLists {
        /**
         * Holds one AppEntry per kept package, in display-name order, and is rebuilt from scratch
         * by each load on the worker thread.
         */
        public static ArrayList appList;
        Context context;
        /**
         * A no-argument Handler binds to the constructing thread's looper, so LoadHandler runs on
         * that thread and not on LoadThread.
         */
        Handler handler = new LoadHandler(this);
        public static DatabaseHelper appStore;
        /**
         * Holds the entries from appList whose package is in savedNames. LoadHandler replaces it
         * with an empty list when the store holds no saved list.
         */
        public static ArrayList savedApps;
        /**
         * Holds the package names read back from the store; it stays null when the store was
         * empty.
         */
        private ArrayList savedNames;

        PackageManager packageManager;

        public AppLists(PackageManager pMan, Context ctx) {
            context = ctx;
            packageManager = pMan;
            if (context == null) {
                Log.d("ListCreater", "context null ");
            }
            // "done" starts at 1 and "showsetting" at true. LoadHandler later moves "done" to 2,
            // and restoreSavedList clears "showsetting" when a saved list exists.
            SharedPreferences share = this.context.getSharedPreferences("share", Context.MODE_PRIVATE);
            SharedPreferences.Editor shareEdit = share.edit();
            shareEdit.putBoolean("showsetting", true);
            shareEdit.putInt("done", 1);
            shareEdit.commit();

            if (packageManager == null) {
                Log.d("ListCreater", "mPackageManager null ");
            }

            // appStore must exist before restoreSavedList runs, because that method reads the
            // store's count first.
            appStore = new DatabaseHelper(context);
            restoreSavedList();
        }

        /**
         * Logs and returns null on a missing class or an I/O error, so callers receive null
         * instead of an exception.
         */
        public static Object deserialize(byte[] data) {
            Object obj = null;
            try {
                ObjectInputStream is = new ObjectInputStream(new ByteArrayInputStream(data));
                obj = is.readObject();
                is.close();
            } catch (ClassNotFoundException cnfe) {
                Log.e("deserializeObject", "class not found error", cnfe);
            } catch (IOException ioe) {
                Log.e("deserializeObject", "io error", ioe);
            }
            return obj;
        }

        private void restoreSavedList() {
            // savedNames is set only when the store is non-empty. Otherwise it stays null, and
            // LoadHandler creates savedApps later.
            if (appStore.getListCount() > 0) {
                Log.d("ListCreater", "data count>0 ");
                savedNames = (ArrayList) deserialize(appStore.loadList());
                // This only sizes the list; loadLauncherApps fills it as it meets saved packages.
                savedApps = new ArrayList(savedNames.size());
                SharedPreferences shared = context.getSharedPreferences("share", Context.MODE_PRIVATE);
                SharedPreferences.Editor shareEdit = shared.edit();
                shareEdit.putBoolean("showsetting", false);
                shareEdit.commit();

                Log.d("ListCreater", "saved list  " + savedNames.size());
            }
            // savedNames and savedApps must be ready before this start, because the worker matches
            // each app against them.
            Thread listThread = new LoadThread(this);
            listThread.start();
        }

        final void loadLauncherApps() {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            // Retrieve all activities that can match the given intent
            List apps = packageManager.queryIntentActivities(mainIntent, 0);

            Collections.sort(apps, new ResolveInfo.DisplayNameComparator(packageManager));
            appList = new ArrayList(apps.size());
            ResolveInfo previous = null;

            for (Object app : apps) {
                ResolveInfo info = (ResolveInfo) app;
                // Skips this app's own package and one other fixed package; the next check then
                // drops any app flagged as system.
                if (!info.activityInfo.packageName.equalsIgnoreCase(context.getPackageName())
                        && !info.activityInfo.packageName.equalsIgnoreCase("com.lee.childproofgadget")) {
                    if (0 == (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)) {
                        // An entry is kept only when its package differs from the last kept one. A
                        // package therefore yields one entry only when its activities sit next to
                        // each other in the sorted order.
                        if (previous == null || !info.activityInfo.packageName.equalsIgnoreCase(previous.activityInfo.packageName)) {
                            AppEntry infoEntry = new AppEntry(info);
                            appList.add(infoEntry);

                            if ((null != savedNames) && (savedNames.size() > 0)) {
                                if (savedNames.contains(info.activityInfo.packageName)) {
                                    savedApps.add(infoEntry);
                                    Log.d("ListCreater", "name saved " + savedApps.size());
                                }
                            }
                            previous = info;
                        }
                    }
                }
            }
            Log.d("ListCreater", "Load done ");
        }

        /**
         * Mirror of deserialize: returns the Java-serialized bytes, or null after logging a
         * failure. A non-Serializable obj also gives null, since NotSerializableException is an
         * IOException.
         */
        public static byte[] serialize(Object obj) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutput os = null;
            byte[] outdata = null;
            try {
                os = new ObjectOutputStream(out);
                os.writeObject(obj);
                os.close();
                outdata = out.toByteArray();
            } catch (IOException ioe) {
                Log.e("serializeObject", "error", ioe);
            }
            return outdata;
        }
    }
