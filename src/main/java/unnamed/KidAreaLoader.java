package unnamed;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lee.childlock.KidArea;

/**
 * Pager adapter over the prebuilt KidArea.pageViews, one view per page.
 */
public class KidAreaLoader extends PagerAdapterBase {
    final KidArea kidArea;
    public KidAreaLoader(KidArea kidArea)
    {
        super();
        this.kidArea = kidArea;
        Log.d("KidArea", "pager create ");
        // pageAdded is sized from pageCount at construction, and instantiatePage indexes it by
        // position.
        pageAdded = new Integer[KidArea.pageCount];

        for (int i = 0; i < KidArea.pageCount; i++) {
            pageAdded[i] = 0;
        }
    }
    Integer[] pageAdded;

    @Override
    public int getPageCount() {
        Log.d("pg count", "pg count " + KidArea.pageCount);
        return KidArea.pageCount;
    }

    @Override
    public boolean isPageView(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable savePageState() {
        return null;
    }

    @Override
    public void restorePageState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startPageUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiatePage(ViewGroup container, int position) {
        Log.d("KidArea", "inside instantiate  po " + position);
        // A page view is added to the container only the first time. Later calls return the same
        // view, which isPageView also uses as the page key.
        if (pageAdded[position] == 0) {
            Log.d("KidArea", "view added  " + position);
            container.addView(KidArea.pageViews[position], 0);
            pageAdded[position] = 1;
        } else {
            Log.d("KidArea", "view not  " + position);
        }

        return KidArea.pageViews[position];
    }

    @Override
    public void destroyPage(ViewGroup container, int position, Object view) {
        container.removeView(KidArea.pageViews[position]);
    }


    @Override
    public void finishPageUpdate(ViewGroup container) {
        Log.d("KidArea", "finished");
    }
}
