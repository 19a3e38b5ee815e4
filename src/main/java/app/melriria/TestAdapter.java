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

/**
 * Binds TestInfo rows. Row order matters: icons are picked here by position, and TestHolder routes
 * clicks by position.
 */
public final class TestAdapter extends Adapter {
    public final ArrayList items;public final Activity host;
    public final Activity layoutContext;

    public TestAdapter(final Activity host,final ArrayList items) {
        this.host=host;
        this.layoutContext=host;
        this.items=items;
    }

    @Override
    public ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int i) {
        return new TestHolder(LayoutInflater.from(layoutContext).inflate(R.layout.testlay1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder1, final int i) {
        // Each bind ends by giving the holder a new IndexedClickListener that carries this adapter;
        // the click handler gets its host from it.
        final TestHolder holder=((TestHolder)holder1);
    // key is the pay label, and an empty key hides it.
    final String para=((TestInfo)this.items.get(i)).key;
    holder.payStatus.setText(para);
    // The label renders bold italic. The name below keeps the plain bold face.
    holder.payStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD),Typeface.ITALIC);
    if(((TestInfo)this.items.get(i)).key.contentEquals(""))((TestHolder) holder).payStatus.setVisibility(View.GONE);
    else ((TestHolder) holder).payStatus.setVisibility(View.VISIBLE);
    // number is a packed color int. It is reused below for the icon tint, the name, the
    // description and the card background.
    holder.payStatus.setTextColor(host.getColor(R.color.purple_500));
    // Positions 0 to 11 each get a fixed icon. From 12 on, the icon is left as the view already
    // has it.
    if(i==0) {
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_person_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==1){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_people_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==2){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_engineering_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==3){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_palette_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==4){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_brightness_5_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==5) {
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_local_dining_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==6) {
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_stream_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==7){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_flash_on_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==8){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_attach_money_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==9){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_spoke_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==10){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_insights_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
    if(i==11){
        ((TestHolder) holder).icon.setImageResource(R.drawable.twotone_local_bar_black_24);
        ((TestHolder) holder).icon.setColorFilter(((TestInfo) this.items.get(i)).number);
    }
        ((TestHolder)holder).name.setText(((TestInfo)this.items.get(i)).text);
        ((TestHolder)holder).name.setTextColor(((TestInfo)this.items.get(i)).number);
        ((TestHolder)holder).name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD),Typeface.NORMAL);
        ((TestHolder)holder).cardBox.setCardBackgroundColor(((TestInfo)this.items.get(i)).number);
        ((TestHolder)holder).description.setText(((TestInfo)this.items.get(i)).label);
        ((TestHolder)holder).description.setTextColor(((TestInfo)this.items.get(i)).number);

       ((TestHolder)holder).adapterRef=new IndexedClickListener(13,this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
