package com.bravilin.utils.upload;

import com.upyun.library.b.j_2;
import com.upyun.library.d.b_2;
import com.upyun.library.d.c_2;
import com.upyun.library.e.a_2;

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
	 * Created on the first getInstance call, and class loading makes that thread safe.
	 */
	private static class SingletonHolder {
		static UploadManager INSTANCE = new UploadManager();
	}

	public static UploadManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private ExecutorService executor;
	private UpyunUploadClient client;

	private UploadManager() {
		// A fixed pool of j_2.b threads with an unbounded queue, so extra uploads wait instead of
		// being rejected.
		executor = new ThreadPoolExecutor(j_2.b, j_2.b, 0,
				TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
		client = new UpyunUploadClient();
		// Changes the shared j_2.c for every user. With 60000 here, expiration below is epoch
		// seconds plus 60000, about 16.7 hours ahead.
		j_2.c = 60 * 1000L;
	}
	
	public void shutdown (){
		if(executor != null && !executor.isShutdown()) {
			// shutdownNow interrupts running uploads and drops queued ones.
			executor.shutdownNow();
			try {
				executor.awaitTermination(200, TimeUnit.MICROSECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void uploadFile(final File file, final String uploadPath, final String formApiSecret, final String signature,
						   final b_2 completeListener, final c_2 progressListener) {
		c_2 progress = new c_2() {
			@Override
			public void a( final long bytesWrite, final long contentLength) {
				a_2.a(new Runnable() {
					@Override
					public void run() {
						if(progressListener != null) {
							progressListener.a(bytesWrite, contentLength);
						}
					}
				});
			}
		};
		b_2 complete = new b_2() {
			@Override
			public void a(final boolean isSucess,  final Response result,  final Exception e) {
				a_2.a(new Runnable() {
					@Override
					public void run() {
						completeListener.a(isSucess, result, e);
					}
				});
			}
		};
		final UploadTask task = new UploadTask(client, file, uploadPath, formApiSecret, signature, complete, progress);
		executor.execute(task);
	}
	
	public void uploadWithParams(final File file,  final Map<String, Object> paramsMap,
								 final String signature,  final String bucketName,  final b_2 completeListener,
								 final c_2 progressListener) {
		
		// paramsMap must be mutable, because a missing bucket and expiration are written into the
		// caller's map.
		if (paramsMap.get("bucket") == null) {
			paramsMap.put("bucket", j_2.i);
		}

		if (paramsMap.get("expiration") == null) {
			paramsMap.put("expiration",
					(System.currentTimeMillis() / 1000L)
							+ j_2.c);
		}

		// A shut-down executor is replaced here, so the manager can upload again after shutdown().
		if (executor.isShutdown()) {
			executor = new ThreadPoolExecutor(j_2.b, j_2.b, 0, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		c_2 progress = new c_2() {
			@Override
			public void a(final long bytesWrite,  final long contentLength) {
				a_2.a(new Runnable() {
					@Override
					public void run() {
						if(progressListener != null) {
							progressListener.a(bytesWrite, contentLength);
						}
					}
				});
			}
		};
		b_2 complete = new b_2() {
			@Override
			public void a(final boolean isSucess,  final Response result,  final Exception e) {
				a_2.a(new Runnable() {
					@Override
					public void run() {
						// A result arriving after shutdown is dropped without notice.
						if(!executor.isShutdown()) {
							completeListener.a(isSucess, result, e);
						}
					}
				});
			}
		};
		Map<String, Object> params = new HashMap<String, Object>();
		// The task gets its own copy, so later changes to paramsMap do not reach it.
		params.putAll(paramsMap);
		UploadTask task = new UploadTask(client, file, params, signature, bucketName, complete, progress);
		if(!executor.isShutdown()){
			executor.execute(task);
		}
	}
}
