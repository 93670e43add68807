package com.ixtavan.player.playback.dataloader;

import android.os.AsyncTask;

/**
 * Background task with its result delivered on the main thread.
 */
public abstract class BJAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
