/*
 * Lists operators from GetOperatorItemResult, each row showing the name and getIdCardLast4No
 * joined by "-", and reports a tap on the row's root layout to OnItemClickListen.intoPage with the
 * row position. Holders are filled with findViewById and cached in the view tag for reuse.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GetOperatorItemResult;

import java.util.List;

public class OperatorSeleteAdapter extends BrireNoBaseAdapter<GetOperatorItemResult> {
    private OnItemClickListen onItemClickListen;

    public interface OnItemClickListen {
        void intoPage(int poantion);
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public OperatorSeleteAdapter(Context context, List<GetOperatorItemResult> data) {
        super(context, data);
    }

    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with the parent and false takes the layout parameters from the parent
            // without attaching the row, which the list does itself.
            view = inflater.inflate(R.layout.item_operator_select, viewGroup, false);
            viewHolder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            viewHolder.mTvShow1 = (TextView) view.findViewById(R.id.tv_show1);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GetOperatorItemResult item = getItem(position);
        // Example: name "A" and a value of "1234" show "A-1234".
        viewHolder.mTvShow1.setText(item.getName() + "-" + item.getIdCardLast4No());
        viewHolder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Precondition: setOnItemClickListen has been called before rows are tapped, as
                // the listener is invoked directly here.
                onItemClickListen.intoPage(position);
            }
        });
        return view;
    }
}
