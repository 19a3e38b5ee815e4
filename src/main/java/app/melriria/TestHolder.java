/*
 * Row views for TestAdapter that also handle the row click, turning the adapter position into a
 * destination: RelMatch, a free quiz, or a paid quiz gated on the saved subscription row. The
 * click reads adapterRef, which TestAdapter sets on each bind, to get the adapter and its host
 * activity.
 */
package app.melriria;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenlaria.leaning.QuizScreen;
import com.fenlaria.leaning.R;
import com.fenlaria.leaning.RelMatch;
import com.fenlaria.leaning.SubScr;

import listeners.IndexedClickListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TestHolder extends ViewHolder implements View.OnClickListener {
    public final ImageView icon;public final MaterialTextView payStatus;
    public final MaterialTextView name;
    public final MaterialTextView description;
    public final MaterialCardView cardBox;
    
    public TestHolder(final View v) {
        super(v);
        this.icon = (ImageView) v.findViewById(R.id.tsticon);
        this.payStatus = (MaterialTextView) v.findViewById(R.id.paynopay);
        this.name = (MaterialTextView) v.findViewById(R.id.testname41);
        this.description = (MaterialTextView) v.findViewById(R.id.testdescr);
        this.cardBox = (MaterialCardView) v.findViewById(R.id.boxbandid);
        // The whole row is the click target, handled by this holder.
        v.setOnClickListener(this);
    }

    public IndexedClickListener adapterRef;

    @Override
    public void onClick(View view) {
        final IndexedClickListener link=this.adapterRef;
        final int qsno;int position=getAdapterPosition();final TestAdapter rapp=(TestAdapter)link.target;
        // qsno maps position to the test number: 0 becomes 1, while 2, 3, 4 and 5 to 11 keep their
        // own value; position 1 never uses it.
        if(position==0)
        qsno = position + 1;
        else qsno = position;
        Intent qst;
        // Position 1 opens RelMatch with no extras. Positions 0, 2, 3 and 4 open QuizScreen
        // directly. Positions 5 to 11 check buytabl first, and 12 and above do nothing.
        if(position==1) {
            qst = new Intent(rapp.host, RelMatch.class);
            rapp.host.startActivity(qst);
        }
        else if(position<5){
        qst = new Intent(rapp.host, QuizScreen.class);
        qst.putExtra("tstnum", qsno);
        qst.putExtra("tstatus", 0);
        qst.putExtra("qsno", 0);
        rapp.host.startActivity(qst);}
        else if(position<12){
           // Paid tests open only with an active subscription.
           final BillingDbHelper openHelper = new BillingDbHelper(rapp.host, 1);
           // openPurchaseDatabase stores its handle in the static subDb, which the query then
           // reads.
           openHelper.openPurchaseDatabase();
           final Cursor subs = BillingDbHelper.subDb.rawQuery("SELECT * FROM buytabl", null);
           openHelper.close();
           // An empty buytabl means no purchase was ever saved, so the subscription screen opens.
           if (subs.getCount() > 0) {
               if (subs.moveToFirst()) {
                   final int bactive = subs.getInt(1);
                   Log.d("ContentValues", "bactive " + bactive);
                   // Column 1 of buytabl is bactive. Any other value opens the subscription screen.
                   if (bactive == 1) {
                       qst = new Intent(rapp.host, QuizScreen.class);
                       qst.putExtra("tstnum", qsno);
                       qst.putExtra("tstatus", 0);
                       qst.putExtra("qsno", 0);
                       rapp.host.startActivity(qst);
                   }
                   else rapp.host.startActivity(new Intent(rapp.host, SubScr.class));
               }
           }
           else {
               qst = new Intent(rapp.host, SubScr.class);
               rapp.host.startActivity(qst);
           }
       }
        }
}
