/*
 * Shows TestInfo entries as testlay1 cards: the pay label, a position-specific icon, and the name,
 * description and card background, all in the entry's color. Each bind hands the holder an
 * IndexedClickListener pointing back at this adapter. TestHolder.onClick later reads it to reach
 * host and start the chosen test. Row order therefore carries meaning: both the icon choice here
 * and the navigation in TestHolder depend on the position, not on the item.
 */
package app.melriria;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlaria.leaning.R;

import java.util.ArrayList;

import listeners.IndexedClickListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class TestAdapter extends Adapter {
    /**
     * host and layoutContext hold the same activity; host supplies the label color and starts
     * activities on clicks, and layoutContext inflates rows.
     */
    public final ArrayList items;public final Activity host;
    public final Activity layoutContext;

    public TestAdapter(final Activity host,final ArrayList items) {
        this.host=host;
        this.layoutContext=host;
        this.items=items;
    }

    @Override
    public ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int i) {
        // There is no getItemViewType override, so holders are recycled across positions, and
        // every bind must reset whatever it sets.
        return new TestHolder(LayoutInflater.from(layoutContext).inflate(R.layout.testlay1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder1, final int i) {
        // Each bind ends by giving the holder a new IndexedClickListener that carries this adapter;
        // the click handler gets its host from it.
        final TestHolder holder=((TestHolder)holder1);
    // An empty pay label is hidden.
    final String para=((TestInfo)this.items.get(i)).payLabel;
    // A recycled holder may have been hidden for an earlier row, so visibility is set in both
    // branches below.
    holder.payStatus.setText(para);
    // The label renders bold italic. The name below keeps the plain bold face.
    holder.payStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD),Typeface.ITALIC);
    if(((TestInfo)this.items.get(i)).payLabel.contentEquals(""))holder.payStatus.setVisibility(View.GONE);
    else holder.payStatus.setVisibility(View.VISIBLE);
    // color is a packed color int. It is reused below for the icon tint, the name, the
    // description and the card background.
    holder.payStatus.setTextColor(host.getColor(R.color.purple_500));
    // Positions 0 to 11 each get a fixed drawable tinted with the entry's color; later positions
    // set no icon, so a recycled holder keeps the image it last showed.
    if(i==0) {
        holder.icon.setImageResource(R.drawable.twotone_person_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==1){
        holder.icon.setImageResource(R.drawable.twotone_people_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==2){
        holder.icon.setImageResource(R.drawable.twotone_engineering_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==3){
        holder.icon.setImageResource(R.drawable.twotone_palette_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==4){
        holder.icon.setImageResource(R.drawable.twotone_brightness_5_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==5) {
        holder.icon.setImageResource(R.drawable.twotone_local_dining_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==6) {
        holder.icon.setImageResource(R.drawable.twotone_stream_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==7){
        holder.icon.setImageResource(R.drawable.twotone_flash_on_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==8){
        holder.icon.setImageResource(R.drawable.twotone_attach_money_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==9){
        holder.icon.setImageResource(R.drawable.twotone_spoke_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==10){
        holder.icon.setImageResource(R.drawable.twotone_insights_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
    if(i==11){
        holder.icon.setImageResource(R.drawable.twotone_local_bar_black_24);
        holder.icon.setColorFilter(((TestInfo) this.items.get(i)).color);
    }
        holder.name.setText(((TestInfo)this.items.get(i)).name);
        holder.name.setTextColor(((TestInfo)this.items.get(i)).color);
        holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD),Typeface.NORMAL);
        holder.cardBox.setCardBackgroundColor(((TestInfo)this.items.get(i)).color);
        holder.description.setText(((TestInfo)this.items.get(i)).description);
        holder.description.setTextColor(((TestInfo)this.items.get(i)).color);

       // TestHolder casts this listener's target back to TestAdapter, so the second argument must
       // stay this adapter.
       holder.adapterRef=new IndexedClickListener(13,this);
    }

    @Override
    public int getItemCount() {
        // Positions past 11 are counted and bound, but TestHolder starts nothing when they are
        // clicked.
        return this.items.size();
    }
}
