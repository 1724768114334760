/*
 * Hosts the archive fragment for one animal. It sets a fixed title and closes when the back image
 * is tapped. On first creation it places a Fragment1Fragment, built from the animal id in the
 * launching intent, into content_container.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;
import com.brireno.smartpig.utils.Constants;

public class ForArchiveActivity extends AppBaseActivity<IForArchivePresenter> implements IForArchiveView{
    private static final String TAG = ForArchiveActivity.class.getSimpleName();

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;

    @Override
    protected void initView() {
        // The title and back handler use img_back and txt_title right after this call, so the
        // layout must contain both.
        setContentView(R.layout.activity_for_archive);
        txtTitle.setText("种猪档案");
        imgBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected IForArchivePresenter initPresenter() {
        return new ForArchivePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore the fragment manager brings back the fragment added earlier; adding it again
        // would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // A missing INTENT_STRING_ANIMALID extra passes null as the id; the second argument is
        // always null here.
        Fragment1Fragment mFragment = Fragment1Fragment.newInstance(getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID), null);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.content_container, mFragment);
        transaction.commit();
    }
}
