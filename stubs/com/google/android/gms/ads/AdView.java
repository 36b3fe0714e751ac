// A stand-in for the ad service's banner view: it reserves a banner's place and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** The ad arrives later, as a served one does, and the listener is told of it then. */
	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	/** A smart banner spans the width and is 50 dp high. */
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
