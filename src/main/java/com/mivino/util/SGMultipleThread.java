/*
 * Runs worker threads tagged with an integer type, each calling the subclass's threadRun once with
 * the type and parameters given at start. Live threads are kept in a concurrent queue until one of
 * the end methods removes them. Stopping is cooperative: stopWork clears a volatile running flag
 * that threadRun can poll through isThreadStop, and the subclass decides per type whether the
 * thread is also interrupted. The end methods first signal, then join, but never join the calling
 * thread, so a worker can end itself or its own type without waiting on itself.
 */
package com.mivino.util;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class SGMultipleThread {
	
	private final ConcurrentLinkedQueue<SingleThread> lstThread = new ConcurrentLinkedQueue<SingleThread>();
	
	/**
	 * 注意，不要在此函数里退出线程。
	 * 当线程被结束且isCanInterruptByEnd返回true时，线程将被中断。
	 * 此时正处于等待中的线程将被抛出InterruptedException。
	 * 不要吃掉此异常，最好是在catch里执行break。
	 * @param threadType 线程的类型。自定义值。不同值代表不同用途线程。比如监听线程和数据发送线程，接收监听消息使用另一个线程，这样提高并发效率。这个值将在threadRun方法里传入。
	 * @param threadName 线程的名称。自定义值。可以为空或null
	 * @param oParam threadRun方法里传入。自定义
	 * @param lParam threadRun方法里传入。自定义
	 * @return long 线程的ID
	 */
	public long beginOneThread(int threadType, String threadName, Object oParam, long lParam) {
		// The thread starts before it is queued, so it may already be running or finished when the
		// call returns; a finished thread stays queued until an end method removes it.
		SingleThread s = new SingleThread();
		s.oParam = oParam;
		s.lParam = lParam;
		s.threadType = threadType;
		s.setName(threadName);
		s.startWork();
		lstThread.add(s);
		return s.getId();
	}

	/**
	 * Names are the prefix followed by the index: prefix "rx" and a count of 3 give "rx0", "rx1"
	 * and "rx2". The requested count is returned as given.
	 */
	public int beginSomeThread(int threadType, int nThreadCount, String sThreadNamePrefix, Object oParam,
			long lParam) {
		for (int i = 0; i < nThreadCount; i++) {
			beginOneThread(threadType, sThreadNamePrefix + Integer.toString(i), oParam, lParam);
		}
		return nThreadCount;
	}

	public void endAllThread() {
		
		// Every thread is signalled in a first pass and joined in a second, so all threads wind
		// down together instead of one after another. A thread whose stopWork returns false has
		// already stopped and is not interrupted.
		for (SingleThread s : lstThread) {
			if (!s.stopWork())
				continue;
			if (!isCanInterruptByEnd(s.threadType))
				continue;
			try {
				s.interrupt();
			} finally {
			}
		}
		
		for (SingleThread s : lstThread) {
			// An InterruptedException while joining is swallowed and the loop moves on to the next
			// thread.
			try {
				if (s != Thread.currentThread())
					s.join();
			} catch (InterruptedException e) {
			}
		}
		lstThread.clear();
	}

	public void endSomeThread(int threadType) {
		
		for (SingleThread s : lstThread) {
			if (s.threadType != threadType)
				continue;
			if (!s.stopWork())
				continue;
			if (!isCanInterruptByEnd(s.threadType))
				continue;
			try {
				s.interrupt();
			} finally {
			}
		}
		
		// Removing through the iterator during traversal is allowed on ConcurrentLinkedQueue, and
		// each removed thread is joined before the loop continues.
		Iterator<SingleThread> iter = lstThread.iterator();
		SingleThread s;
		while (iter.hasNext()) {
			s = (SingleThread) iter.next();
			if (s.threadType == threadType) {
				iter.remove();
				try {
					if (s != Thread.currentThread())
						s.join();
				} catch (InterruptedException e) {
				}
			}
		}
	}

	/**
	 * 单个线程的结束
	 * @param th 线程变量
	 */
	public void endOneThread(Thread th) {
		
		// th must be a SingleThread; a thread not in this queue is ignored because remove returns
		// false. The do-while(false) lets a thread that has already stopped skip both the
		// interrupt and the join.
		SingleThread s = (SingleThread) th;
		if (lstThread.remove(s)) {
			try {
				do {
					if (!s.stopWork())
						break;
					if (isCanInterruptByEnd(s.threadType))
						s.interrupt();
					if (s != Thread.currentThread())
						s.join();
				} while (false);
			} catch (InterruptedException e) {
			} finally {
			}
		}
	}
	
	
	public int getThreadCount(){
		return lstThread.size();
	}
	
	public int getThreadCount(final int threadType){
		int nCount = 0;
		for (SingleThread s : lstThread) {
			if( s.threadType == threadType){
				nCount++;
			}
		}
		return nCount;
	}

	/**
	 * 线程是否终止了
	 * 线程是否终止同stopWork有关，但stopWork并不保证马上就终止。
	 */
	public boolean isThreadStop(Thread obj) {
		// Becomes true once stopWork has been called or threadRun has returned.
		SingleThread s = (SingleThread) obj;
		return !s.running;
	}
	

	/**
	 * 是否可以强制中断线程
	 * @param threadType 线程类型
	 * @return 返回true则表示可以中断。此时threadRun如果处于等待的话会被抛出InterruptedException。一般来说，线程处于等待时，对资源消耗确实巨大的，所以应当返回true
	 */
	protected abstract boolean isCanInterruptByEnd(int threadType);

	/**
	 * 线程运行函数。
	 * oThread是线程对象，即this，你可以调用下列线程方法：
	 * sleep, yield
	 * @param oThread 线程变量。即this。
	 * @param threadType 线程类型
	 */
	protected abstract int threadRun(Thread oThread, int threadType, Object oParam, long lParam) ;

	class SingleThread extends Thread {

		int threadType = 0;
		Object oParam = null;
		long lParam = 0;
		/**
		 * Volatile, because the flag is written by the ending thread and read by the worker.
		 */
		volatile boolean running = false;

		public void startWork() {
			// Guards against a second start, which Thread.start would reject with
			// IllegalThreadStateException.
			if (running)
				return;
			running = true;
			start();
		}

		/**
		 * 停止线程，但线程不会马上停止。如果线程处于等待状态，且isCanInterruptByEnd返回true，则为立刻停止。
		 * @return 线程原本在运行时返回true
		 */
		public boolean stopWork() {
			// Returns true only for the call that actually clears the flag, so the end methods
			// interrupt a thread at most once.
			if (!running) 
				return false;
			running = false;
			return true;
		}

		@Override
		public void run() {
			threadRun(this, threadType, oParam, lParam);
			running = false;
		}
	}

}
