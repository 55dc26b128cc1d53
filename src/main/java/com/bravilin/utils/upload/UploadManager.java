/*
 * Queues uploads on a thread pool owned by one process-wide instance: each upload call wraps the
 * caller's listeners so their callbacks are handed to AsyncRun.run, builds an UploadTask around
 * the shared UpyunUploadClient and executes it. After shutdown, the next upload call builds a
 * fresh pool, so the manager stays usable.
 */
package com.bravilin.utils.upload;

import com.upyun.library.common.UpConfig;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.AsyncRun;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class UploadManager {
	/**
	 * The holder class is initialised, and the instance built, on the first getInstance call, with
	 * the JVM's class initialisation guarding against double construction.
	 */
	private static class SingletonHolder {
		static UploadManager INSTANCE = new UploadManager();
	}

	public static UploadManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Not final: both upload methods swap in a new pool once this one has been shut down.
	 */
	private ExecutorService executor;
	private UpyunUploadClient client;

	private UploadManager() {
		// A fixed pool of UpConfig.CONCURRENCY threads with an unbounded queue, so extra uploads wait instead of
		// being rejected.
		executor = new ThreadPoolExecutor(UpConfig.CONCURRENCY, UpConfig.CONCURRENCY, 0,
				TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
		client = new UpyunUploadClient();
		// Changes the shared UpConfig.EXPIRATION for every user. With 60000 here, expiration below is epoch
		// seconds plus 60000, about 16.7 hours ahead.
		UpConfig.EXPIRATION = 60 * 1000L;
	}
	
	public void shutdown (){
		if(executor != null && !executor.isShutdown()) {
			// shutdownNow interrupts running uploads and drops queued ones; the wait below is 200
			// microseconds, so it returns almost at once.
			executor.shutdownNow();
			try {
				executor.awaitTermination(200, TimeUnit.MICROSECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void uploadFile(final File file, final String uploadPath, final String formApiSecret, final String signature,
						   final UpCompleteListener completeListener, final UpProgressListener progressListener) {
		UpProgressListener progress = new UpProgressListener() {
			@Override
			public void onRequestProgress( final long bytesWrite, final long contentLength) {
				AsyncRun.run(new Runnable() {
					@Override
					public void run() {
						if(progressListener != null) {
							progressListener.onRequestProgress(bytesWrite, contentLength);
						}
					}
				});
			}
		};
		UpCompleteListener complete = new UpCompleteListener() {
			@Override
			public void onComplete(final boolean isSucess,  final Response result,  final Exception e) {
				AsyncRun.run(new Runnable() {
					@Override
					public void run() {
						// completeListener is invoked without a null check, so callers of
						// uploadFile must pass one; only the progress listener may be null.
						completeListener.onComplete(isSucess, result, e);
					}
				});
			}
		};
		// Rebuilds a pool with the same sizing if shutdown ran earlier.
		if (executor.isShutdown()) {
			executor = new ThreadPoolExecutor(UpConfig.CONCURRENCY, UpConfig.CONCURRENCY, 0, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		final UploadTask task = new UploadTask(client, file, uploadPath, formApiSecret, signature, complete, progress);
		executor.execute(task);
	}
	
	public void uploadWithParams(final File file,  final Map<String, Object> paramsMap,
								 final String signature,  final String bucketName,  final UpCompleteListener completeListener,
								 final UpProgressListener progressListener) {
		
		// The bucket and expiration defaults are written into the caller's map itself, so
		// paramsMap must be mutable; a key present with a null value is also replaced.
		if (paramsMap.get("bucket") == null) {
			paramsMap.put("bucket", UpConfig.BUCKET);
		}

		if (paramsMap.get("expiration") == null) {
			paramsMap.put("expiration",
					(System.currentTimeMillis() / 1000L)
							+ UpConfig.EXPIRATION);
		}

		if (executor.isShutdown()) {
			executor = new ThreadPoolExecutor(UpConfig.CONCURRENCY, UpConfig.CONCURRENCY, 0, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		UpProgressListener progress = new UpProgressListener() {
			@Override
			public void onRequestProgress(final long bytesWrite,  final long contentLength) {
				AsyncRun.run(new Runnable() {
					@Override
					public void run() {
						if(progressListener != null) {
							progressListener.onRequestProgress(bytesWrite, contentLength);
						}
					}
				});
			}
		};
		UpCompleteListener complete = new UpCompleteListener() {
			@Override
			public void onComplete(final boolean isSucess,  final Response result,  final Exception e) {
				AsyncRun.run(new Runnable() {
					@Override
					public void run() {
						// Reads the executor field when the callback runs, so after shutdown the
						// caller's onComplete is dropped unless a later upload has already
						// installed a new pool.
						if(!executor.isShutdown()) {
							completeListener.onComplete(isSucess, result, e);
						}
					}
				});
			}
		};
		// The task gets its own copy, so later changes to paramsMap by the caller do not reach it.
		Map<String, Object> params = new HashMap<String, Object>();
		params.putAll(paramsMap);
		UploadTask task = new UploadTask(client, file, params, signature, bucketName, complete, progress);
		if(!executor.isShutdown()){
			executor.execute(task);
		}
	}
}
