/*
 * Binds String items into ranking rows. The first three positions show an image chosen per place,
 * a bold title and a highlighted score color, while later rows show their one-based rank as text.
 */
package ElsaVan;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.cn.R;
import app.home.make.NoOpClickListener;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**
 * Access: public
 */
public final class RankAdapter extends RCommonAdapter {

    public RankAdapter(Context context, ArrayList data) {
        super(context, data, 2131427474);
    }


    @Override
    public final void convert(RViewHolder holder, Object o, int position) {
        String item = (String) o;
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_score = (TextView) holder.getView(2131231758);
        NoOpClickListener l = new NoOpClickListener();
        holder.getView(2131231471).setOnClickListener(l);
        // Both branches set all three visibilities, the bold flag and the score color because
        // RecyclerView reuses holders. Without this, a row that once had the top-three look would
        // keep it after being rebound to a lower position.
        if (position == 0 || position == 1 || position == 2) {
            holder.setVisible(2131231202, true);
            holder.setVisible(2131231182, true);
            holder.setVisible(2131231769, false);
            title.getPaint().setFakeBoldText(true);
            tv_score.setTextColor(Color.parseColor("#FFD81E06"));
            // Positions 0, 1 and 2 each get their own image resource; no default case is needed
            // because the outer check admits only these three.
            switch (position) {
                case 0:
                    ((ImageView) holder.getView(2131231202)).setImageResource(2131558606);
                    break;
                case 1:
                    ((ImageView) holder.getView(2131231202)).setImageResource(2131558607);
                    break;
                case 2:
                    ((ImageView) holder.getView(2131231202)).setImageResource(2131558608);
                    break;
            }
        } else {
            holder.setVisible(2131231202, false);
            holder.setVisible(2131231769, true);
            holder.setVisible(2131231182, false);
            // The rank text is one-based: position 3 shows 4 and position 9 shows 10.
            String pos = (position + 1) + "";
            ((TextView) holder.getView(2131231769)).setText(pos);
            title.getPaint().setFakeBoldText(false);
            tv_score.setTextColor(Color.parseColor("#6E000000"));
        }
    }
}
