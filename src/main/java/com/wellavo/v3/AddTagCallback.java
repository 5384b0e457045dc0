/*
 * Creates a tag from the etTag text on SampleAdd2Activity. On success the new tag goes to
 * onTagChanged, and tagAdded is reset to false in onComplete.
 */
package com.wellavo.v3;

import com.wellavo.model.AddTagResult;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

class AddTagCallback extends ResultCallback<AddTagResult> {
    final SampleAdd2Activity activity;

    AddTagCallback(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.activity.tagAdding = false;
    }

    @Override
    public void onSuccess(AddTagResult addTagResult) {
        // etTag is read here before it is cleared below, and the current size of
        // selectedTagAdapter.getData() is passed along with 1.
        this.activity.onTagSelected(new SampleDetailV3.SampleBean.TagsBean(addTagResult.getTagId(), this.activity.getTrimmedText(this.activity.etTag)), 1, this.activity.tagInputAdapter.getData().size());
        this.activity.etTag.setText("");
    }
}
