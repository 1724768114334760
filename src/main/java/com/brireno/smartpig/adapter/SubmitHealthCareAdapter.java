/*
 * Lists medication records for a health-care submission, one row per
 * HealthCareNewReq.MedRecordsListBean. getView recycles rows through ViewHolder and keeps the
 * current position in editDosage's tag. Each listener it installs reads that tag when it fires, so
 * changes land in the item the row shows now. A dosage watcher normalises typed text into nowNum,
 * the spinner records the unit choice, and delete resets the row before calling clickCallBack.
 * Items without a materielId show the empty layout instead.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.InputView2;

import java.util.List;

import org.angmarch.views.NiceSpinner;

public class SubmitHealthCareAdapter extends BaseAdapter {
    private Context abActivity;
    private LayoutInflater inflater;
    /**
     * The caller's list itself is kept. nowNum, unit and the unit quantities are written into its
     * items directly.
     */
    private List<HealthCareNewReq.MedRecordsListBean> dataList;
    private clickCallBack clickCallBack;


    public clickCallBack getClickCallBack() {
      return clickCallBack;
    }

    /**
     * With no callback set, the delete button and the drug input's other-listener do nothing.
     */
    public void setClickCallBack(SubmitHealthCareAdapter.clickCallBack clickCallBack) {
      this.clickCallBack = clickCallBack;
    }

    public SubmitHealthCareAdapter(Context abActivity, List<HealthCareNewReq.MedRecordsListBean> dataList) {
        this.dataList = dataList;
        this.abActivity = abActivity;
        inflater = (LayoutInflater) abActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }




  @Override
  public View getView(final int position, View view, ViewGroup viewGroup) {

      final ViewHolder holder;
      if (view == null) {
        view = inflater.inflate(R.layout.item_submit_health_care, null);
        holder = new ViewHolder(view);
        holder.unitTv.setTag(dataList.get(position).getQuantity());
        holder.editDosage.setTag(position);
        view.setTag(holder);
      } else {
        holder = (ViewHolder) view.getTag();
      }

      // The tag is rewritten on every bind, recycled or not, because the watcher, spinner, delete
      // and input listeners all find their item through it.
      holder.editDosage.setTag(position);

      final SubmitHealthCareAdapter.ViewHolder viewHolder = holder;
      holder.inputDosage.setOtherListener(new InputView2.OtherListener() {
        @Override
        public void otherListener() {
          if (clickCallBack != null){
            clickCallBack.enterListener(((int) viewHolder.editDosage.getTag()));
          }
        }
      });

    // The filter is rebuilt each bind from this item's getQuantity, so a recycled row takes the
    // new item's limit.
    viewHolder.editDosage.setFilters(new InputFilter []{new InputFilterMinMax("0",String.valueOf(dataList.get(position).getQuantity()),3)   });
      if (viewHolder.dosageWatcher != null) {
        viewHolder.editDosage.removeTextChangedListener(viewHolder.dosageWatcher);
      }
      // Shown while no watcher is attached, so a recycled row shows this item's stored dose (none
      // for 0) without writing it back.
      viewHolder.editDosage.setText(dataList.get(position).getNowNum() == 0 ? "" : NumberUnits.toDecimalFormat3(dataList.get(position).getNowNum()));
      viewHolder.dosageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {




          // The watcher removes itself while it rewrites its own text so that the setText calls
          // below do not re-enter it. Both normal exits add it back.
          viewHolder.editDosage.removeTextChangedListener(this);


          if (text.toString().contains(".")) {
            // Cuts the text to three decimals. For "1.23456" the dot sits at 1 with five digits
            // after it, so subSequence(0, 5) keeps "1.234" and the cursor moves to the end.
            if (text.length() - 1 - text.toString().indexOf(".") > 3) {
              text = text.toString().subSequence(0,
                text.toString().indexOf(".") + 3 + 1);
              viewHolder.editDosage.setText(text);
              viewHolder.editDosage.setSelection(viewHolder.editDosage.getText().toString().length());
            }
          }

          // A lone "." becomes "0." with the cursor placed after the dot.
          if (text.toString().trim().substring(0).equals(".")) {
            text = "0" + text;
            viewHolder.editDosage.setText(text);
            viewHolder.editDosage.setSelection(2);
          }

          try {
            // "00" collapses to "0" and stores 0. It then returns early, so it re-adds the watcher
            // itself.
            if (text.toString().equals("00")) {
              viewHolder.editDosage.setText("0");
              viewHolder.editDosage.setSelection(1);
              dataList.get(((int) viewHolder.editDosage.getTag())).setNowNum(0);
              viewHolder.editDosage.addTextChangedListener(this);
              return;
            }



          } catch (Exception e) {
            dataList.get(((int) viewHolder.editDosage.getTag())).setNowNum(0);
          }


          // Empty text skips this block and leaves nowNum as it was.
          if (!TextUtils.isEmpty(text.toString())) {
            try {

              double newText = 0;
              // "0." counts as 0, while other text such as "2.5" is parsed. Text that fails to
              // parse leaves nowNum unchanged.
              if (text.toString().equals("0.")||text.toString().equals(".")){
                newText=0;
              }else if (text.toString().equals("00")){
                newText= Double.parseDouble("0");
              }else{
                newText = Double.parseDouble(text.toString());
              }




              dataList.get(((int) viewHolder.editDosage.getTag())).setNowNum(newText);
            } catch (NumberFormatException e) {
            }
          }

          viewHolder.editDosage.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
      };
      viewHolder.editDosage.addTextChangedListener(viewHolder.dosageWatcher);



    holder.delBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickCallBack != null) {
          // Clearing editDosage here fires the dosage watcher, which ignores empty text. So nowNum
          // stays, while both unit quantities become "0" before delClcik is told the position.
          viewHolder.unitTv.setText("");
          viewHolder.inputDosage.resetContent();
          viewHolder.editDosage.setText("");
          viewHolder.tvKucun.setVisibility(View.GONE);
          viewHolder.tvKucun.setText("");

          dataList.get(((int)viewHolder.editDosage.getTag())).setPrimaryUnitQuantity("0");
          dataList.get(((int)viewHolder.editDosage.getTag())).setSecondUnitQuantity("0");
          clickCallBack.delClcik((int) viewHolder.editDosage.getTag());



        }
      }
    });







      //自动填入
    if (!TextUtils.isEmpty(dataList.get(position).getMaterielId())){
      // Refreshes the quantity tag, which was otherwise set only when the row was first inflated.
      holder.unitTv.setTag(dataList.get(position).getQuantity());
      holder.no_data_layout.setVisibility(View.GONE);
      holder.unitTv.setText(dataList.get(position).getSecondUnitName());
      holder.inputDosage.setContent(dataList.get(position).getDrugName());
      double num = dataList.get(position).getQuantity();
      String unitName = "";
      // The stock line names the first unit in the list, or no unit when the list is null or
      // empty.
      if (dataList.get(position).getUnitList() != null && dataList.get(position).getUnitList().size() > 0 ){
        unitName = dataList.get(position).getUnitList().get(0).getName();
      }else{
        unitName = "";
      }

      // For quantity 12.5 and a first unit named "kg" this shows 库存量：12.5 kg. A quantity of zero
      // or less hides the line.
      if (num > 0){
        holder.tvKucun.setVisibility(View.VISIBLE);
        holder.tvKucun.setText("库存量："+num+" "+unitName);
      }else{
        holder.tvKucun.setVisibility(View.GONE);
      }



      holder.spPigTypes.attachDataSource(dataList.get(position).getUnitList());

      // A stored unit of "primaryUnit" selects index 0 and anything else selects index 1, the same
      // mapping the listener below writes back.
      if (dataList.get(((int) holder.editDosage.getTag())).getUnit().equals("primaryUnit")){
        holder.spPigTypes.setSelectedIndex(0);
      }else{
        holder.spPigTypes.setSelectedIndex(1);
      }


      holder.spPigTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          if (i == 0){
            dataList.get(((int) viewHolder.editDosage.getTag())).setUnit("primaryUnit");
          }else{
            dataList.get(((int) viewHolder.editDosage.getTag())).setUnit("secondUnit");
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });


    }else{
      // No drug is chosen yet, so the empty layout shows and any stock, unit, drug or spinner text
      // a recycled row still holds is cleared.
      holder.tvKucun.setVisibility(View.GONE);
      holder.tvKucun.setText("");
      holder.no_data_layout.setVisibility(View.VISIBLE);
      holder.unitTv.setText("");
      holder.inputDosage.resetContent();
      holder.spPigTypes.setText("");
    }

    return view;
  }



    /**
     * dosageWatcher is not a bound view. It keeps the watcher last added to editDosage so the next
     * bind can remove it.
     */
    static class ViewHolder {
        @BindView(R.id.del_btn)
        ImageView delBtn;
        @BindView(R.id.input_dosage)
        InputView2 inputDosage;
        @BindView(R.id.edit_dosage)
        EditText editDosage;
        @BindView(R.id.type_iv)
        ImageView typeIv;
        @BindView(R.id.unit_tv)
        TextView unitTv;
        @BindView(R.id.sp_pigTypes)
        NiceSpinner spPigTypes;
        @BindView(R.id.no_data_layout)
        View no_data_layout;
        @BindView(R.id.tv_kucun)
        TextView tvKucun;
        TextWatcher dosageWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

  public interface clickCallBack {
    /**
     * Called after the adapter has reset the row and its unit quantities. Removing the item is
     * left to the listener.
     */
    void delClcik(int pos);
    /**
     * Relays the drug input's other-listener with the row's current position.
     */
    void enterListener(int pos);
    void itemClick(int pos);
  }
}
