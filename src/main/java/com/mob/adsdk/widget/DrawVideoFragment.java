package com.mob.adsdk.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The fragment AdSdk hands out for the draw video pages. Once its view exists it runs the init
 * task, which either puts the ad network's fragment in it (setContentFragment) or shows an error
 * text (showError). Either can come before the view exists; it is applied when the view is made.
 */
public class DrawVideoFragment extends Fragment {
	public Runnable initTask;
	public Fragment contentFragment;
	public String error;
	public FrameLayout container;
	public TextView errorView;
	public final int containerId = View.generateViewId();

	public static DrawVideoFragment newInstance() {
		return new DrawVideoFragment();
	}

	public void setInitTask(Runnable initTask) {
		this.initTask = initTask;
	}

	public void setContentFragment(Fragment fragment) {
		this.contentFragment = fragment;
		this.error = null;
		if (container != null && isAdded()) {
			errorView.setVisibility(View.GONE);
			if (fragment.isAdded()) {
				return;
			}
			getChildFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
		}
	}

	public void showError(String message) {
		this.error = message;
		if (errorView != null) {
			errorView.setText(message);
			errorView.setVisibility(View.VISIBLE);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
		container = new FrameLayout(inflater.getContext());
		container.setId(containerId);
		errorView = new TextView(inflater.getContext());
		errorView.setGravity(Gravity.CENTER);
		errorView.setVisibility(View.GONE);
		container.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return container;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (contentFragment != null) {
			setContentFragment(contentFragment);
		} else if (error != null) {
			showError(error);
		} else if (initTask != null) {
			Runnable task = initTask;
			initTask = null;
			task.run();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		container = null;
		errorView = null;
	}
}
