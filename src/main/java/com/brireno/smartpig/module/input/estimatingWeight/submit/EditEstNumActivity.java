/*
 * Dialog-styled screen that shows the recognised pig count passed in "aiPigCount" and lets the
 * user enter the actual count. The window spans the full screen width, wraps its content in
 * height, sits centered and does not close on taps outside it. Commit returns a positive number as
 * the "userNum" extra with RESULT_OK, and cancel just finishes.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.utils.AppUtils;

//编辑实际头数
public class EditEstNumActivity extends AppCompatActivity {

    TextView mTvNum;
    EditText mEtNum;
    //识别头数
    private int aiPigCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_est_num);
        AppUtils.initStatusBar(this);
        // Binding runs after setContentView so the ids exist; it also wires both buttons to
        // onViewClick.
        ButterKnife.bind(this);
        //获取头数
        if (getIntent()!=null){
            // When the extra is missing, the screen shows 0.
            aiPigCount=getIntent().getIntExtra("aiPigCount",0);
        }
        //获取屏幕尺寸
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height =  ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        // Multiplying by 1.0 keeps the full width; for example, a 1080-pixel-wide display gives a
        // width of 1080.
        p.width = (int)(d.getWidth()*1.0);         //宽度
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
        //点击外部不可消失
        setFinishOnTouchOutside(false);
        initData();
    }

    /**
     * 设置信息
     */
    private void initData(){
        mTvNum.setText("当前识别头数:"+aiPigCount);
    }

    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.btn_commit:
                //修改实际头数
                userNum();
                break;
        }
    }

    /**
     * 修改实际头数
     */
    private void userNum(){
        if (!TextUtils.isEmpty(mEtNum.getText().toString())){
            int userNum=Integer.parseInt(mEtNum.getText().toString());
            //返回修改后的头数
            if (userNum>0){
                Intent userIntent=new Intent();
                userIntent.putExtra("userNum",userNum);
                setResult(RESULT_OK,userIntent);
                finish();
            }else{
                Toast.makeText(this, "请填写实际头数.", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "请填写实际头数.", Toast.LENGTH_SHORT).show();
        }
    }

}
