/*
 * Builds each row of a to-do list. Each row shows a progress ring, a summary line and an action
 * button. getView picks the ring colour from the item's event type and sets the ring to the item's
 * completion percent. It builds the summary text from the to-do name and its counts. Taps on the
 * button are passed to the listener registered with setOnItemClickListen, together with the row
 * position. The view fields come from ButterKnife, which binds them through the matching
 * ViewHolder binding class.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ToDoCountEntity;

import java.util.List;

/**
 * 画面中待办列表
 */
public class PlansAdapter extends BrireNoBaseAdapter<ToDoCountEntity> {

   /**
    * These are ring colours for each event type, stored as packed ARGB ints, so their negative
    * values are normal. Transfer to nursery and transfer to finishing both use the color_semen_
    * prefix, even though they are not semen events.
    */
   public static int color_mat = -85228;           //配种
   public static int color_weaning = -15288108;       //断奶
   public static int color_childbirth = -12613662;    //分娩
   public static int color_out = -9802889;           //淘汰
   public static int color_semen_nursery = -14832692; //转入保育
   public static int color_semen_finish = -7760651;  //转入育肥
   public static int color_semen_scrap = -9802889;   //精液废弃
   public static int event_estrus_induction_color = -689455; //诱情


   public PlansAdapter(Context context, List<ToDoCountEntity> list) {
      super(context, list);
   }

   @Override
   public View getView(final int position, View convertView, ViewGroup parent) {
      // Every call inflates a new row and makes a new holder, so convertView is never reused. The
      // row is inflated with a null parent.
      convertView = inflater.inflate(R.layout.adapter_plans, null);
      ViewHolder holder = new ViewHolder(convertView);
      ToDoCountEntity todo = getItem(position);

      //已完成百分比
      int todoPercent = 0;
      if (todo.getToDoPercent() != null && todo.getToDoPercent().length() > 0) {
         // An empty or null percent stays at 0. Text that is not an integer makes Integer.parseInt
         // throw NumberFormatException.
         todoPercent = Integer.parseInt(todo.getToDoPercent());
      }
      //设置正在百分比圆环
      if ("event_mat".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_mat, todoPercent, new DecelerateInterpolator());
      } else if ("event_wean".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_weaning, todoPercent, new DecelerateInterpolator());
      } else if ("event_cull_pig".equals(todo.getEventType()) ||
            "event_cull_sale".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_out, todoPercent, new DecelerateInterpolator());
      } else if ("event_farr".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_childbirth, todoPercent, new DecelerateInterpolator());
      } else if ("event_semen_scrap".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_semen_scrap, todoPercent, new DecelerateInterpolator());

      } else if ("transfer_nursery".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_semen_nursery, todoPercent, new DecelerateInterpolator());

      } else if ("transfer_finish".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(color_semen_finish, todoPercent, new DecelerateInterpolator());

      } else if ("event_estrus_induction".equals(todo.getEventType())) {
         holder.circleBar.setPercentData(event_estrus_induction_color, todoPercent, new DecelerateInterpolator());

      } else {
         // Any event type not listed above draws an empty ring (0%) in the finishing colour,
         // whatever the item's percent is.
         holder.circleBar.setPercentData(color_semen_finish, 0f, new DecelerateInterpolator());
      }

      //设置已完成文字
      if ("transfer_nursery".equals(todo.getEventType()) || "transfer_finish".equals(todo.getEventType())) {
         holder.tvPlan.setText(todo.getToDoName() != null ? "待" + todo.getToDoName() + "   " + todo.getToDoCount() + "批" : "");
      } else {
         holder.tvPlan.setText(todo.getToDoName() != null ? "待" + todo.getToDoName() + "   " + todo.getToDoCount() + "头" : "");
      }

      // 按钮文字 名称
      holder.btTitle.setText(todo.getToDoName() != null ? todo.getToDoName() : "");

      // Estrus induction replaces the summary and button text set above. The summary shows both
      // the batch count and the head count, without the 待 prefix, and the button gets a fixed
      // label.
      if ("event_estrus_induction".equals(todo.getEventType())) {
         holder.tvPlan.setText(todo.getToDoName() + "   " + todo.getToDoBatchCount() + "批" + todo.getToDoCount() + "头");
         holder.btTitle.setText("去诱情");
      }


      holder.btTitle.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The listener gets the position captured when the row was built. No null check is
            // done here, so setOnItemClickListen is expected before any click.
            onItemClickListen.intoPage(position);
         }
      });

      return convertView;
   }

   private OnItemClickListen onItemClickListen;

   public void setOnItemClickListen(OnItemClickListen listen) {
      this.onItemClickListen = listen;
   }

   public interface OnItemClickListen {
      public void intoPage(int position);
   }

   /**
    * The three fields are set by ButterKnife.bind in the constructor, which looks up the views by
    * id.
    */
   class ViewHolder {
      TextView tvPlan;
      CirclePercentBar circleBar;
      Button btTitle;

      ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }
}
