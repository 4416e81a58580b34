/*
 * Inflates fragment_test and binds its NestedScrollView with ButterKnife; the fragment neither
 * reads nor changes the view afterwards.
 */
package com.ixrovo.ui.wemedia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrovo.R;

public class TestFragment extends Fragment {
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        // Binds against the inflated view rather than the activity, because the fragment's views
        // live under the view it returns.
        ButterKnife.bind(this, view);
        return view;
    }
}
