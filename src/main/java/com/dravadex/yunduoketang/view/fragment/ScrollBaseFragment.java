/*
 * Abstract base fragment whose subclasses must also supply vertical-scroll checks and fling-over
 * handling for the scrollable layout.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;

public abstract class ScrollBaseFragment extends BaseFragment
        implements CanScrollVerticallyDelegate, OnFlingOverListener {
}
