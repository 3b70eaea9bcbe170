/*
 * Builds every page of the kid area on a worker thread. For each page index it inflates a page
 * layout, finds its GridView and attaches a KidPage adapter covering up to twelve apps. The view
 * and adapter are stored in KidArea's static arrays, with progress kept in the static
 * KidArea.pageIndex. When the loop ends, or an exception cuts it short, message 1 goes to the UI
 * handler.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.GridView;

import com.lee.childlock.KidArea;
import com.lee.childlock.R;

public class GridFillThread extends Thread
{
    final KidArea kidArea;

    public GridFillThread(KidArea kidArea) {
        super();
        this.kidArea = kidArea;
    }

    @Override
    public void run() {
        try {
            // pageIndex is shared static state and is reset here, so pages are built from 0 up to
            // pageCount - 1.
            KidArea.pageIndex = 0;
            // for kid area
            // fill grid view
            while (KidArea.pageIndex < KidArea.pageCount) {
                KidArea.setInflater(kidArea, (LayoutInflater) kidArea.self.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

                KidArea.views[KidArea.pageIndex] = KidArea.getInflater(kidArea).inflate(R.layout.pg_grid, null);

                if (KidArea.views[KidArea.pageIndex] == null) {
                    Log.d("KidArea", "vi null ");
                }
                GridView gv = (GridView) KidArea.views[KidArea.pageIndex].findViewById(R.id.pggridview);

                if (gv == null) {
                    Log.d("KidArea", "gv null ");
                }

                int start = 0;

                if (KidArea.pageIndex > 0) {
                    // Each page starts 12 apps after the previous one: page 0 starts at 0, page 1
                    // at 12 and page 2 at 24.
                    start = KidArea.pageIndex * 12;
                }

                // Apps left from start, capped at 12. With 30 apps, page 2 gets 30 - 24 = 6.
                int count = KidArea.getSelectedApps(kidArea).size() - start;
                if (count > 12) {
                    count = 12;
                }
                KidArea.getGridAdapters(kidArea)[KidArea.pageIndex] = new KidPage(kidArea, kidArea.self, KidArea.pageIndex, start, count);
                gv.setAdapter(KidArea.getGridAdapters(kidArea)[KidArea.pageIndex]);

                Log.d("KidArea", "loop end " + KidArea.pageIndex + " start " + start);

                KidArea.pageIndex++;

            }
        } catch (Exception e) {
            // Any exception ends the loop early, but the message below is still sent, so the UI is
            // told in either case.
            Log.d("KidArea", "fill grid exception  " + e.getMessage());
        }

        Log.d("KidArea", "befor sendmsg  ");
        KidArea.getUiHandler(kidArea).sendEmptyMessage(1);
        Log.d("KidArea", "after sendmsg  ");

        super.run();
    }

}
