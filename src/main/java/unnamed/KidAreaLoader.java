package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lee.childlock.KidArea;

/**
 * Pager adapter over the prebuilt KidArea.views, one view per page.
 */
public class KidAreaLoader extends PagerAdapter {
    final KidArea kidArea;
    public KidAreaLoader(KidArea kidArea)
    {
        super();
        this.kidArea = kidArea;
        Log.d("KidArea", "pager create ");
        // pageAdded is sized from pageCount at construction, and instantiateItem indexes it by
        // position.
        pageAdded = new Integer[KidArea.pageCount];

        for (int i = 0; i < KidArea.pageCount; i++) {
            pageAdded[i] = 0;
        }
    }
    Integer[] pageAdded;

    @Override
    public int getCount() {
        Log.d("pg count", "pg count " + KidArea.pageCount);
        return KidArea.pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.d("KidArea", "inside instantiate  po " + position);
        // A page view is added to the container only while it is not there; destroyItem removes it
        // and clears its mark. The view is also the page key for isViewFromObject.
        if (pageAdded[position] == 0) {
            Log.d("KidArea", "view added  " + position);
            container.addView(KidArea.views[position], 0);
            pageAdded[position] = 1;
        } else {
            Log.d("KidArea", "view not  " + position);
        }

        return KidArea.views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView(KidArea.views[position]);
        pageAdded[position] = 0;
    }


    @Override
    public void finishUpdate(ViewGroup container) {
        Log.d("KidArea", "finished");
    }
}
