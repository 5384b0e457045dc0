/*
 * Collects contact search filters and returns them to the caller: a name, a phone number and at
 * most one of five source options. Tapping an option highlights it and records its number, 1 to 5;
 * tapping the selected option again clears the choice back to 0. Search puts the two texts and the
 * source into a result intent under "coname", "cophone" and "source", sets RESULT_OK and closes
 * the screen. Reset empties only the two text fields.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

public class ContactSearchActivity extends BaseActivity {

    @BindView(R.id.cu_name)
    EditText editname;
    @BindView(R.id.cu_phone)
    EditText editphone;
    @BindView(R.id.se_reset)
    Button btreset;
    @BindView(R.id.se_search)
    Button busearch;
    @BindView(R.id.tv_head)
    TextView tvhead;
    @BindView(R.id.img_back)
    ImageView imgback;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;


    /**
     * 0 means no source is chosen; 1 to 5 match ll_one to ll_five in order.
     */
    private int selectedSource=0;

    private String keyword;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the header title; the binding is already in place here because the fields are used
        // straight away.
        tvhead.setText("联系人查询");
    }

    @Override
    @OnClick({R.id.img_back, R.id.ll_one,R.id.ll_two,R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.se_search, R.id.se_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_one:
                selectSource(tvOne, llOne,1);
                break;
            case R.id.ll_two:
                selectSource(tvTwo, llTwo,2);
                break;
            case R.id.ll_three:
                selectSource(tvThree, llThree,3);
                break;
            case R.id.ll_four:
                selectSource(tvFour, llFour,4);
                break;
            case R.id.ll_five:
                selectSource(tvFive, llFive,5);
                break;
            case R.id.se_search:
                Intent intent = new Intent();
                // Texts are sent as typed, so an empty field yields an empty string, not a missing
                // extra.
                intent.putExtra("coname", editname.getText().toString());
                intent.putExtra("cophone", editphone.getText().toString());
                // Sends 0 when no option is chosen.
                intent.putExtra("source", selectedSource);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.se_reset:
                // The source choice and its highlight are left as they are.
                editname.setText("");
                editphone.setText("");
                break;

        }
    }

    /**
     * Every option is first reset to a transparent background and the default text color, so at
     * most one option is ever highlighted. For example, with option 2 chosen, tapping option 2
     * resets everything and, since the values match, sets selectedSource to 0 with nothing
     * highlighted. Tapping option 3 then highlights it and sets selectedSource to 3.
     */
    private void selectSource(TextView wechatView, LinearLayout layoutView, int source) {
        llOne.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llThree.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llFour.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llFive.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));


        tvOne.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvTwo.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvThree.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvFour.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvFive.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));

        // The comparison must use the old value, before selectedSource is assigned below.
        if (selectedSource != source) {//设置
            wechatView.setTextColor(ContextCompat.getColor(this, R.color.white));
            // The highlight background comes from a color resource loaded as a drawable.
            layoutView.setBackground(ContextCompat.getDrawable(this, R.color.contact_source));
            selectedSource = source;
        } else {//清除
            selectedSource = 0;
        }
    }


}
