/*
 * Supplies instruction pages to a ViewPager, one for each element of pages. Position 4 inflates a
 * separate last-page layout with a title, an image and a visible button wired to
 * GotItClickListener. Every other position uses the standard layout and hides the image and the
 * button. The two fonts are loaded from assets once, in the constructor, and applied to each page
 * as it is built. Each page's view is added to the container when created and removed when
 * destroyed, and the view itself is the key the pager tracks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lee.childlock.Instructions;
import com.lee.childlock.R;

import java.util.List;

public class InstructionsPagerAdapter extends PagerAdapter {

	final Instructions instructions;
	
	LayoutInflater inflater;
    /**
     * This is a raw List; each element is cast to PagerItem when a page is built, so every element
     * must be one.
     */
    List pages;
    Typeface titleFont;
    Typeface detailFont;
    
    public InstructionsPagerAdapter(Instructions instructions,Context context, List pages) {
    	super();
    	
    	this.instructions=instructions;
		
        Log.d(Instructions.tag , "pager create ");
        
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pages = pages;
        titleFont = Typeface.createFromAsset(instructions.getAssets(), "Font/cd.ttf");
    	detailFont= Typeface.createFromAsset(instructions.getAssets(), "Font/osr.ttf");
        
    }

   
    @Override
    public int getCount() {

        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView;
        
        Log.d(Instructions.tag,"inst pos " + position);
        
        // The layout choice is tied to index 4; with a five-item list, that is the final page.
        if(position==4)
        {
        	itemView = inflater.inflate(R.layout.inst_last_page, container, false); 
        }
               
        else{
        	itemView = inflater.inflate(R.layout.item_instructions, container, false);
        }

        TextView titleView = (TextView) itemView.findViewById(R.id.topText);
        Log.d(Instructions.tag,"1 " );
        titleView.setText(((PagerItem) pages.get(position)).getTitle());
        Log.d(Instructions.tag,"2 " );
        titleView.setTypeface(titleFont);
        
        // Detail text is set only for positions 0 to 3. Position 4 has no detail, and positions
        // above 4 keep the standard layout without it.
        if(position < 4)
        {
        	 TextView detailView = (TextView) itemView.findViewById(R.id.detText);
             Log.d(Instructions.tag,"3 " );
             detailView.setText(((PagerItem) pages.get(position)).getDetail());
             Log.d(Instructions.tag,"4 " );
             detailView.setTypeface(detailFont); 
        }
               
        
        // Both layouts must contain img and txtgot, because both are looked up for every position.
        ImageView image = (ImageView) itemView.findViewById(R.id.img);
        
        TextView btnOk = (TextView) itemView.findViewById(R.id.txtgot);
        
        
        if(position==4)
        {
        	btnOk.setVisibility(View.VISIBLE);
        	Log.d(Instructions.tag, " position 4 ");
        	btnOk.setOnClickListener(new GotItClickListener(this));
        }
        else
        {
        	image.setVisibility(View.GONE);
        	btnOk.setVisibility(View.GONE);
        }
        

        // Returning the added view itself is what lets isViewFromObject use an identity check and
        // lets destroyItem remove the page.
        container.addView(itemView);
        
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    	container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
    	
        return view == object;
    }
	
}
