/*
 * A grid of photo thumbnails that runs in one of two modes, chosen by setupAdapter: remote mode
 * lists URL strings through RemotePhotoAdapter, and local mode lists LocalMedia items through
 * LocalPhotoAdapter. Every public data method only touches the adapter of the current mode. XML
 * attributes read at construction set the add icon, the two maximum counts, the side margin and
 * the column count, and the square itemSize is derived from them. An inflated header holds the add
 * button, which opens the picture picker with the callback built by setResultCallback; after a
 * pick, that callback compares the list size with the mode's maximum to choose between removeAllHeaderView() and
 * adding the header again. onMeasure and PhotoSpaceDecoration share itemSize, spanCount and a 4dp
 * gap, so the measured height fits every row.
 */
package com.wellavo.interfacetool;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图片列表
 */

public class PhotoRecyclerView extends RecyclerView {
  /**
   * Set by setupAdapter. It decides which of remoteAdapter and localAdapter the public methods
   * use, and which maximum the add button and the result callback compare against.
   */
  boolean remoteMode = false;
  /**
   * Checked first by the result callback and by updateHeader; when it is false, both leave the
   * header alone.
   */
  boolean headerEnabled = true;
  private boolean deletable = false;
  int localMaxSize = 9;
  int remoteMaxSize = 9;
  /**
   * Only the adapter for the mode passed to setupAdapter is created. Until setupAdapter runs, both
   * are null, and any method that dereferences one will throw.
   */
  RemotePhotoAdapter remoteAdapter;
  LocalPhotoAdapter localAdapter;
  View headerView;
  private ImageView addImageView;
  private int sideMargin = DisplayUtils.dpToPx(42);
  private int spanCount = 3;
  /**
   * This is the field-initialiser value only; initAttributes recomputes it once the XML margin and
   * column count are known, and also subtracts 8dp.
   */
  private int itemSize = (DisplayUtils.getScreenWidth() - sideMargin) / spanCount;
  private int addIconRes = R.drawable.common_photo_add;
  /**
   * Holds the wrapper built by setResultCallback, not the caller's listener itself; while it is
   * null, the add button does nothing.
   */
  private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback resultCallback;

  public PhotoRecyclerView(Context context) {
    this(context, null);
  }

  public PhotoRecyclerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attributeSet) {
    TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.PhotoRecyclerView);
    int indexCount = ta.getIndexCount();
    for (int i = 0; i < indexCount; i++) {
      int attr = ta.getIndex(i);
      // getIndex only returns attributes actually present in the XML, so each field default above
      // survives unless the XML overrides it.
      switch (attr) {
        //图标
        case 0:
          addIconRes = ta.getResourceId(attr, R.drawable.common_photo_add);
          break;
        //最大选本地图数量
        case 1:
          localMaxSize = ta.getInteger(attr, localMaxSize);
          break;
        //左右边距
        case 2:
          sideMargin = ta.getDimensionPixelSize(attr, sideMargin);
          break;
        //最大选远程图数量
        case 3:
          remoteMaxSize = ta.getInteger(attr, remoteMaxSize);
          break;
        //图片布局列数
        case 4:
          spanCount = ta.getInteger(attr, spanCount);
          break;
        default:
          break;
      }
    }
    // Recomputed after the loop because sideMargin and spanCount may have changed. For example, a
    // 1080px screen with sideMargin 126px and 8dp as 24px, over 3 columns, gives (1080 - 126 - 24)
    // / 3 = 310px per item.
    itemSize = (DisplayUtils.getScreenWidth() - sideMargin - DisplayUtils.dpToPx(8)) / spanCount;
    ta.recycle();

    setLayoutManager(new GridLayoutManager(getContext(), spanCount) {
      @Override
      public boolean canScrollHorizontally() {
        return false;
      }

      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    getLayoutManager().setAutoMeasureEnabled(true);
    // Runs after itemSize is final, so the add button is sized to match the photo cells.
    initHeaderView();
    // The decoration copies spanCount when it is built here, which is after the XML value has been
    // applied.
    addItemDecoration(new PhotoSpaceDecoration());
    // Pairs with onMeasure, which reports the height of every row rather than a scrolling window.
    setNestedScrollingEnabled(false);
    setFocusable(false);
    getItemAnimator().setChangeDuration(0);
    getItemAnimator().setMoveDuration(0);
    getItemAnimator().setAddDuration(0);
    getItemAnimator().setRemoveDuration(0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = 0;
    int spanCount = this.spanCount;
    int width = w + DisplayUtils.dpToPx(4) * (spanCount - 1);
    int itemCount = 0;
    // The local adapter takes priority. The count comes from getItemCount() on whichever adapter exists, and
    // stays 0 before setupAdapter has run.
    if (localAdapter != null) {
      itemCount = localAdapter.getItemCount();
    } else {
      if (remoteAdapter != null) {
        itemCount = remoteAdapter.getItemCount();
      }
    }
    // Width is spanCount - 1 gaps of 4dp plus spanCount cells; with 4dp as 12px and 3 columns this
    // gives 24 + 310 * 3 = 954px.
    width += itemSize * spanCount;
    // Ceiling division: 7 items in 3 columns give (7 - 1) / 3 + 1 = 3 rows, and 0 items give 0
    // rows.
    int row = itemCount > 0 ? (itemCount - 1) / spanCount + 1 : 0;
    // One 4dp gap between each pair of rows, matching the top offset PhotoSpaceDecoration gives
    // every row after the first; 3 rows of 310px with 12px gaps give 954px.
    int height = row > 0 ? (DisplayUtils.dpToPx(4) * (row - 1) + itemSize * row) : 0;

    int measureWidth = resolveSize(width, widthMeasureSpec);
    int measureHeight = resolveSize(height, heightMeasureSpec);

    // Taking the minimum keeps the view from growing past its content even when the parent offers
    // more, for example under an exact spec larger than the content.
    setMeasuredDimension(Math.min(measureWidth, width), Math.min(measureHeight, height));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  private void initHeaderView() {
    // Inflated only once and then reused; the same headerView instance goes to whichever adapter
    // receives it.
    if (headerView == null) {
      headerView = LayoutInflater.from(getContext()).inflate(R.layout.common_photo_header, this,
          false);
    }
    addImageView = ButterKnife.findById(headerView, R.id.img_add);
    GridLayoutManager.LayoutParams params =
        (GridLayoutManager.LayoutParams) addImageView.getLayoutParams();
    // Forces the add button to the same square size as each photo cell.
    params.width = itemSize;
    params.height = itemSize;
    addImageView.setLayoutParams(params);
    addImageView.setImageResource(addIconRes);
    addImageView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without setResultCallback the button is inert. setAddClickListener replaces this whole
        // listener, including the picker launch.
        if (resultCallback != null) {
          // The picker limit is the room left in the current mode, capped at 9: remoteMaxSize 9
          // with 4 URLs gives 5, while localMaxSize 12 with none gives min(12, 9) = 9. The other
          // mode's getter returns an empty list, so only the active list counts.
          FunctionOptions functionOptions = new FunctionOptions.Builder().setType(1).setMaxSelectNum(Math.min(
              remoteMode ? remoteMaxSize - getRemoteData().size() :
              localMaxSize - getLocalData().size(), 9)).setSelectMode(1).b(
              true).f(true).e(3).setSelectMedia(new ArrayList()).j(true).k(
              false).u(1).c(0).a(true).create();
          // The view's context is cast to Activity, so the view must have an Activity as its
          // context or the click throws ClassCastException.
          com.luck.picture.lib.model.PictureConfig.getInstance().init(functionOptions).openPhoto((Activity)
              getContext(), resultCallback);
        }
      }
    });
  }

  /**
   * 初始化
   *
   * @param remote 是否远程（否的话就是本地）
   */
  public PhotoRecyclerView setupAdapter(boolean remote, boolean addHeaderView,
                                        boolean deletable) {
    // LocalPhotoAdapter.convert reads deletable for each bound item.
    this.deletable = deletable;
    this.remoteMode = remote;
    if (remote) {
      remoteAdapter = new RemotePhotoAdapter();
      remoteAdapter.setHeaderViewAsFlow(true);
      remoteAdapter.removeAllHeaderView();
      if (addHeaderView && remoteAdapter.getData().size() < remoteMaxSize) {
        remoteAdapter.addHeaderView(headerView);
      }
      remoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          RemotePhotoAdapter rpa = (RemotePhotoAdapter) adapter;
          // Each URL string is wrapped in a LocalMedia so the URL list matches the
          // List<LocalMedia> the preview call takes.
          List<LocalMedia> images = new ArrayList<>();
          for(String imageUrl : rpa.getData()){
            images.add(new LocalMedia(imageUrl, 0, 0, 1));
          }
          com.luck.picture.lib.model.PictureConfig.getInstance()
              .a((Activity) getContext(), "/zhibu", position, images, "","","");
        }
      });
      setAdapter(remoteAdapter);
    } else {
      localAdapter = new LocalPhotoAdapter();
      localAdapter.setHeaderViewAsFlow(true);
      // Installs the img_del child-click filter with a null delegate, so delete taps are ignored
      // until setOnDeleteClickListener gets a real listener. This call has to come after
      // localAdapter is assigned above.
      setOnDeleteClickListener(null);
      localAdapter.removeAllHeaderView();
      if (addHeaderView && localAdapter.getData().size() < localMaxSize) {
        localAdapter.addHeaderView(headerView);
      }
      localAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          com.luck.picture.lib.model.PictureConfig.getInstance()
              .externalPicturePreview((Activity)getContext(), position, localAdapter.getData());
        }
      });
      setAdapter(localAdapter);
    }
    // Returns this so the configuration calls can be chained.
    return this;
  }

  public PhotoRecyclerView setupAdapterDefault(boolean remote, boolean addHeaderView) {
      // Defaults deletable to true; setupAdapterWithHeader additionally fixes addHeaderView to
      // true.
      return setupAdapter(remote, addHeaderView, true);
  }

  public PhotoRecyclerView setupAdapterWithHeader(boolean remote) {
    return setupAdapterDefault(remote, true);
  }

  public PhotoRecyclerView setOnRemoteItemLongClickListener(
      final OnPhotoSelectListener listener) {
    // In local mode this does nothing; in remote mode, setupAdapter must already have run.
    if (remoteMode) {
      remoteAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
          // The listener receives this view, the value from remoteAdapter.getItem(position) and the
          // position. Its return value becomes the long-click result.
          return listener.onItemLongClick(PhotoRecyclerView.this,
              remoteAdapter.getItem(position), position);
        }
      });
    }
    return this;
  }

  public PhotoRecyclerView setOnDeleteClickListener(
      final BaseQuickAdapter.OnItemChildClickListener listener) {
    // Only taps on the img_del child are forwarded, and only when listener is non-null; in remote
    // mode nothing is installed.
    if (!remoteMode) {
      localAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
          if (view.getId() == R.id.img_del) {
            if (listener != null) {
              listener.onItemChildClick(adapter, view, position);
            }
          }
        }
      });
    }
    return this;
  }

  /**
   * 获取调用图库选择图片的回调接口
   */
  public com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback getResultCallback() {
    return resultCallback;
  }

  /**
   * 调用图库选择图片的回调接口 默认加上本地的逻辑处理
   */
  public PhotoRecyclerView setResultCallback(
      final com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback listener) {
    // Wraps listener rather than storing it. listener must be non-null, because both overrides
    // call it without a check.
    resultCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
      @Override
      public void onSelectSuccess(List<LocalMedia> result) {
        // The caller's handler runs first, so the size checks below see whatever it added to the
        // list.
        listener.onSelectSuccess(result);
        if (!headerEnabled) {
          return;
        }
        // At or above the mode's maximum, removeAllHeaderView() is called. Below it, addHeaderView(headerView) is called only
        // for an adapter whose getHeaderLayoutCount() is 0, so the header is not added twice.
        if (remoteMode && remoteAdapter.getData().size() >= remoteMaxSize) {
          remoteAdapter.removeAllHeaderView();

        } else if (!remoteMode && localAdapter.getData().size() >= localMaxSize) {
          localAdapter.removeAllHeaderView();
        } else {
          if (localAdapter != null && localAdapter.getHeaderLayoutCount() == 0) {
            localAdapter.addHeaderView(headerView);
          }
          if (remoteAdapter != null && remoteAdapter.getHeaderLayoutCount() == 0) {
            remoteAdapter.addHeaderView(headerView);
          }
        }
      }

      @Override
      public void onSelectSuccess(LocalMedia media) {
        // Single-item results are forwarded without any header handling.
        listener.onSelectSuccess(media);
      }
    };
    return this;
  }

  public void updateHeader(boolean show) {
    if (!headerEnabled) {
      return;
    }
    if (localAdapter != null) {
      // refreshAdapter runs before the header change and acts on the adapter of the current mode.
      refreshAdapter();
      // When show is true, headerView is added only if getHeaderLayoutCount() is 0; when show is false, removeAllHeaderView() is called
      // every time. Each adapter is handled only if it exists.
      if (show && localAdapter.getHeaderLayoutCount() == 0) {
        localAdapter.addHeaderView(headerView);
      } else if (!show) {
        localAdapter.removeAllHeaderView();
      }
    }
    if (remoteAdapter != null) {
      if (show && remoteAdapter.getHeaderLayoutCount() == 0) {
        remoteAdapter.addHeaderView(headerView);
      } else if (!show) {
        remoteAdapter.removeAllHeaderView();
      }
    }
  }

  /**
   * 设置添加按钮的点击事件
   */
  public PhotoRecyclerView setAddClickListener(View.OnClickListener listener) {
    // Replaces the picker-launching listener that initHeaderView installed; after this, the add
    // button only does what listener does.
    addImageView.setOnClickListener(listener);
    return this;
  }

  public int getRemoteMaxSize() {
    return remoteMaxSize;
  }

  public int getLocalMaxSize() {
    return localMaxSize;
  }

  public void setLocalMaxSize(int localMaxSize) {
    this.localMaxSize = localMaxSize;
  }

  public void addRemotePath(String path) {
    if (remoteMode) {
      // None of the add or insert methods check remoteMaxSize or localMaxSize, and each is
      // silently ignored in the other mode. notifyDataSetChanged() is called after every change to the list.
      remoteAdapter.getData().add(path);
      remoteAdapter.notifyDataSetChanged();
    }
  }

  public void insertRemotePath(int pos, String path) {
    if (remoteMode) {
      // pos must be a valid insert index for the list, from 0 to its size, or List.add throws
      // IndexOutOfBoundsException.
      remoteAdapter.getData().add(pos, path);
      remoteAdapter.notifyDataSetChanged();
    }
  }

  public void addRemoteData(List<String> list) {
    if (remoteMode) {
      remoteAdapter.getData().addAll(list);
      remoteAdapter.notifyDataSetChanged();
    }
  }

  public void addLocalMedia(LocalMedia localMedia) {
    if (!remoteMode) {
      localAdapter.getData().add(localMedia);
      localAdapter.notifyDataSetChanged();
    }
  }

  public void addLocalPath(String path) {
    if (!remoteMode) {
      // The plain path is wrapped in a LocalMedia with the same fixed arguments the remote preview
      // uses.
      localAdapter.getData().add(new LocalMedia(path, 0, 0, 1));
      localAdapter.notifyDataSetChanged();
    }
  }

  public void appendLocalData(List<LocalMedia> list) {
    if (!remoteMode) {
      localAdapter.getData().addAll(list);
      localAdapter.notifyDataSetChanged();
    }
  }

  public List<String> getRemoteData() {
    if (remoteMode) {
      return remoteAdapter.getData();
    }
    // In local mode a new empty list is returned instead of null; adding to it does not reach the
    // view.
    return new ArrayList<>();
  }

  public void setRemoteData(List<String> list) {
    if (remoteMode) {
      remoteAdapter.setNewData(list);
    }
  }

  /**
   * 获取本地图片
   */
  public List<LocalMedia> getLocalData() {
    if (!remoteMode) {
      return localAdapter.getData();
    }
    return new ArrayList<>();
  }

  /**
   * 设置本地图片
   */
  public void setLocalData(List<LocalMedia> list) {
    if (!remoteMode) {
      localAdapter.setNewData(list);
      // Checked after the list is replaced, so a list already at or above localMaxSize triggers
      // removeAllHeaderView().
      if (localAdapter.getData().size() >= localMaxSize) {
        localAdapter.removeAllHeaderView();
      }
    }
  }

  /**
   * 删除指定位置的图片
   */
  public void removeItem(int position) {
    // A position at or past the size of the current mode's list is ignored rather than throwing.
    if (remoteMode && position < remoteAdapter.getData().size()) {
      remoteAdapter.getData().remove(position);
      remoteAdapter.notifyDataSetChanged();
    } else if (!remoteMode && position < localAdapter.getData().size()) {
      localAdapter.getData().remove(position);
      localAdapter.notifyDataSetChanged();
    }
  }

  public void refreshAdapter() {
    if (remoteMode) {
      remoteAdapter.notifyDataSetChanged();
    } else {
      localAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 网格布局间距设置
   */
  private class PhotoSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * spanCount is copied when the decoration is built; spacing is the same 4dp gap that onMeasure
     * reserves.
     */
    int spanCount = PhotoRecyclerView.this.spanCount,
        spacing = DisplayUtils.dpToPx(4);   // 物品的间隔

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
      int pos = parent.getChildAdapterPosition(view);

      // pos from getChildAdapterPosition(view) is treated as a grid index: with 3 columns, pos 4 is column 1, row
      // 1.
      int column = pos % spanCount;   // 物品所在列
      int row = pos / spanCount;

      // 左右边的偏移
      outRect.left = spacing * column / spanCount;
      // Splitting the spacing this way keeps all columns equal in width and every gap equal to
      // spacing. With spacing 12 and 3 columns, left/right offsets are 0/8 for column 0, 4/4 for
      // column 1 and 8/0 for column 2, so each gap is 8 + 4 = 12.
      outRect.right = spacing - (column + 1) * spacing / spanCount;

      //第二行才加上上下间距
      if (row > 0) {
        // Only rows after the first get a top gap, which matches the (row - 1) gaps counted in
        // onMeasure.
        outRect.top = (spacing);
      } else {
        outRect.top = 0;
      }

      // 底部不加间距
      outRect.bottom = 0;
    }
  }

  /**
   * Implemented by callers of setOnRemoteItemLongClickListener; the returned boolean becomes the
   * long-click result.
   */
  public interface OnPhotoSelectListener {
    boolean onItemLongClick(PhotoRecyclerView recyclerView, String path, int position);
  }

  /**
   * 远程图片列表
   */
  class RemotePhotoAdapter extends BaseQuickAdapter<String,
      BaseViewHolder> {
    RemotePhotoAdapter() {
      super(R.layout.common_photo_item, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
      // Only the part before the first '?' is used, so any query string is dropped before the URL
      // goes with itemSize to FormatUtils.resizeImageUrl. A URL without '?' is used whole.
      String[] images = item.split("\\?");
      Log.e("aaa", images[0]);

      com.bumptech.glide.Glide.with(getContext()).load(FormatUtils.resizeImageUrl(images[0], itemSize)).override(
          itemSize, itemSize).centerCrop().into(
          (ImageView) helper.getView(R.id.img_photo));
    }

  }

  /**
   * 本地图片列表
   */
  class LocalPhotoAdapter extends BaseQuickAdapter<LocalMedia,
      BaseViewHolder> {
    LocalPhotoAdapter() {
      super(R.layout.common_photo_item, new ArrayList<LocalMedia>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
      // The compressed path is preferred whenever isCompressed() is true.
      com.bumptech.glide.Glide.with(getContext()).load(item.isCompressed() ? item.getCompressPath
          () : item.getPath()).override(itemSize, itemSize).centerCrop().into(
          (ImageView) helper.getView(R.id.img_photo));
      // img_del is hidden when deletable is false, and it is passed to helper.addOnClickListener only when
      // deletable is true.
      helper.getView(R.id.img_del).setVisibility(deletable ? VISIBLE : GONE);
      if (deletable) {
        helper.addOnClickListener(R.id.img_del);
      }
    }
  }
}
