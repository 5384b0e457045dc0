/*
 * Builds the grid of main menu entries from three parallel inputs: titles in the data list, and
 * icons and unfinished flags read at the same index. Each cell's height is set from the screen
 * width.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Both arrays must be at least as long as data. The index comes from indexOf, so a repeated
     * title always uses the first such title's icon and flag.
     */
    private int[] icons, unfinishedFlags;

    private Context context;

    public MainMenuAdapter(Context context, @Nullable List<String> data, int[] icons, int[] unfinishedFlags) {
        super(R.layout.item_main_v3, data);
        this.icons = icons;
        this.context = context;
        this.unfinishedFlags = unfinishedFlags;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int index = getData().indexOf(item);
        helper.setImageDrawable(R.id.img_icon, ResourceUtils.getDrawable(icons[index]));
        // setGone keeps a view shown when its flag is true, so a flag of 0 shows the unfinished
        // marker and any other value removes it.
        helper.setText(R.id.tv_title, item).setGone(R.id.img_unfinished, unfinishedFlags[index] == 0);

        // three items per row, each one third of the screen high
        RelativeLayout relativeLayout = helper.getView(R.id.rl_item);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
        // Example: a screen 1080 pixels wide gives cells 360 pixels tall.
        params.height = DisplayUtils.getScreenWidth() / 3;
        relativeLayout.setLayoutParams(params);
    }
}
