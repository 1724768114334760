/*
 * Feeds a list view with examination names. Each item is the name of a string resource, and
 * getView resolves that name to localized text in a recycled row.
 */
package com.mimero.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimero.smartkit.open.SmartSetting;

import java.util.List;

public class ExaminationAdapter extends BaseAdapter {

    public List<String> items;
    public Context mContext;

    public ExaminationAdapter(Context context,List<String> items) {
        this.mContext = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 vh2;
        // A row is inflated only when no recycled view is offered; the holder stored as its tag
        // saves repeated findViewById lookups.
        if (convertView == null) {
            vh2 = new ViewHolder2();

            convertView = View.inflate(mContext, SmartSetting.getId("layout", "examination_view"), null);
            vh2.label = (TextView) convertView.findViewById(SmartSetting.getId("id", "examination_name"));

            convertView.setTag(vh2);

        } else {//如果不为空，通过view对象的getTag方法获得其绑定的对象
            vh2 = (ViewHolder2) convertView.getTag();
        }
        // Every item must name an existing string resource: an unknown name gives id 0, and
        // getString then throws Resources.NotFoundException.
        int id = mContext.getResources().getIdentifier(items.get(position),"string",mContext.getPackageName());
        String name = mContext.getResources().getString(id);
        vh2.label.setText(name);
        return convertView;
    }

    public class ViewHolder2 {
        public TextView label;
    }
}
