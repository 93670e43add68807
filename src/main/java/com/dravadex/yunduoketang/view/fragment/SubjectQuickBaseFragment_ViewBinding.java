package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

/**
 * Binds the shared empty-state ImageView of SubjectQuickBaseFragment and nulls it on unbind;
 * subclass bindings such as SubjectQuickOneFragment_ViewBinding extend it and call its constructor
 * and unbind in turn.
 */
public class SubjectQuickBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectQuickBaseFragment target;

  @UiThread
  public SubjectQuickBaseFragment_ViewBinding(SubjectQuickBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout lacks my_favorite_empty or it is not an ImageView, so each subclass
    // layout must include it.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectQuickBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;

    super.unbind();
  }
}
