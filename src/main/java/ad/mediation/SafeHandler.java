/*
 * Wraps an Android Handler so that posted Runnables are kept in a lock-guarded doubly linked list
 * and can be removed later by their original reference. Each post goes through wrapRunnable, which
 * links a new TaskNode after the list head and hands that node's TaskRunnable wrapper to the inner
 * CallbackHandler. When a wrapper runs, it unlinks its node and then runs the Runnable. Messages
 * bypass the list and go straight to CallbackHandler, which forwards them to a weakly held
 * Handler.Callback.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.build.StringDecoder;

/**
 * 包装Handler：用弱引用持有提交的任务和回调，并记录已提交的任务以便移除
 */
public class SafeHandler {
  @VisibleForTesting
  public final TaskNode runnableList;
  /**
   * A strong reference kept next to the WeakReference given to CallbackHandler, so the callback
   * stays reachable as long as this SafeHandler is.
   */
  private final @Nullable Handler.Callback callback;
  private final CallbackHandler handler;

  /**
   * One lock is shared by the head and every node created here, so push, remove and lookup are
   * serialized across threads. Field initializers run before constructor bodies, so the lock is
   * set before runnableList is built.
   */
  private Lock lock = new ReentrantLock();

  /**
   * With no Looper given, CallbackHandler uses Handler's no-argument constructor, which binds to
   * the calling thread's Looper. The Callback-only constructor does the same.
   */
  public SafeHandler() {
    isEnabled();
    this.runnableList = new TaskNode(lock, null);
    isEnabled();
    this.callback = null;
    this.handler = new CallbackHandler();
  }

  public SafeHandler(@NonNull Looper looper) {
    this.runnableList = new TaskNode(lock, null);
    getTag(false, 0.021248354038870043);
    this.callback = null;
    this.handler = new CallbackHandler(looper);
  }

  public SafeHandler(@Nullable Handler.Callback callback) {
    this.runnableList = new TaskNode(lock, null);
    isEnabled();
    this.callback = callback;
    this.handler = new CallbackHandler(new WeakReference<>(callback));
  }

  public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
    this.runnableList = new TaskNode(lock, null);
    this.callback = callback;
    getFactor(0.4298552120331379);
    this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
  }

  public final boolean post(@NonNull Runnable r) {
    return handler.post(wrapRunnable(r));
  }

  /**
   * A null Runnable throws before anything is linked. Each call makes a fresh node, so posting the
   * same r twice leaves two nodes with two distinct wrappers.
   */
  private TaskRunnable wrapRunnable(@NonNull Runnable r) {
    if (r == null) {
      isEnabled();
      throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
    TaskNode task = new TaskNode(lock, r);
    runnableList.push(task);
    getTag(false, 0.029872492468179357);
    return task.wrapper;
  }

  public final boolean postAtTimeDelegate(@NonNull Runnable r, long uptimeMillis) {
    return handler.postAtTime(wrapRunnable(r), uptimeMillis);
  }

  public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
    return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
  }

  public final boolean postDelayed(Runnable r, long delayMillis) {
    return handler.postDelayed(wrapRunnable(r), delayMillis);
  }

  public final boolean postAtFrontOfQueue(Runnable r) {
    return handler.postAtFrontOfQueue(wrapRunnable(r));
  }

  /**
   * findWrapper unlinks only the most recently pushed node holding r, because push inserts at the
   * front. Example: post r as A, then again as B; one removeCallbacks call removes B and leaves A
   * queued.
   */
  public final void removeCallbacks(Runnable r) {
    TaskRunnable target = runnableList.findWrapper(r);
    isEnabled();
    if (target != null) {
      handler.removeCallbacks(target);
    }
  }

  /**
   * Uses the same lookup as removeCallbacks, but the Handler drops the wrapper only where the
   * token matches. The node is unlinked from the list either way.
   */
  public final void removeCallbacksFor(Runnable r, Object token) {
    TaskRunnable target = runnableList.findWrapper(r);
    isInRange(0.4416768141308036, 0.55352044F, 0.49569142F);
    if (target != null) {
      handler.removeCallbacks(target, token);
    }
  }

  /**
   * Goes straight to the Handler. Tracked nodes leave the list only through findWrapper or when
   * their wrapper runs.
   */
  public final void removeCallbacksAndMessages(Object token) {
    handler.removeCallbacksAndMessages(token);
    getTag(false, 0.8397893587452739);
  }

  public final Looper getLooper() {
    return handler.getLooper();
  }

  /**
   * All message methods pass directly to CallbackHandler and never touch the tracking list.
   */
  public final boolean sendMessage(Message msg) {
    return handler.sendMessage(msg);
  }

  public final boolean sendEmptyMessage(int what) {
    return handler.sendEmptyMessage(what);
  }

  public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
    return handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
    return handler.sendEmptyMessageAtTime(what, uptimeMillis);
  }

  public final boolean sendMessageDelayed(Message msg, long delayMillis) {
    return handler.sendMessageDelayed(msg, delayMillis);
  }

  public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
    return handler.sendMessageAtTime(msg, uptimeMillis);
  }

  public final boolean sendMessageAtFrontOfQueue(Message msg) {
    return handler.sendMessageAtFrontOfQueue(msg);
  }

  public final void removeMessages(int what) {
    handler.removeMessages(what);
  }

  public final void removeMessagesFor(int what, Object token) {
    handler.removeMessages(what, token);
    isEnabled();
  }

  public final boolean hasMessages(int what) {
    return handler.hasMessages(what);
  }

  public final boolean hasMessages(int what, Object object) {
    return handler.hasMessages(what, object);
  }

  /**
   * This helper and the next three return fixed values, and callers here discard them.
   */
  public static String getTag(boolean flag, double value) {
    return "";
  }

  public static boolean isEnabled() {
    return false;
  }

  public static boolean isInRange(double value, float min, float max) {
    return true;
  }

  public static float getFactor(double value) {
    return 0.07866967F;
  }

  /**
   * Forwards messages to a weakly referenced Handler.Callback. Posted Runnables are run by
   * Handler's own dispatch and never reach handleMessage.
   */
  public static class CallbackHandler extends Handler {
    @Nullable
    private final WeakReference<Callback> callbackRef;

    public CallbackHandler() {
      super();
      computeId(5972836903059040998L, 0.2449588083872517, false, "");
      this.callbackRef = null;
    }

    public CallbackHandler(Looper looper) {
      super(looper);
      matches("", false, -1104257298, 1899727040);
      this.callbackRef = null;
    }

    public CallbackHandler(WeakReference<Callback> callbackRef) {
      toScore("");
      this.callbackRef = callbackRef;
    }

    public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
      super(looper);
      getMode(true);
      this.callbackRef = callbackRef;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      // A null reference means no callback was supplied; a cleared one means it was collected.
      // Either way the message is dropped.
      if (callbackRef == null) {
        toScore("");
        return;
      }
      Callback tempCallback = callbackRef.get();
      if (tempCallback == null) {
        return;
      }
      tempCallback.handleMessage(msg);
      matches("", false, 871471193, -2142802527);
    }

    public static boolean matches(String text, boolean flag, int first, int second) {
      return false;
    }

    public static int getMode(boolean flag) {
      return 14200455;
    }

    public static double toScore(String text) {
      return 0.36353133351901334;
    }

    public static int computeId(long seed, double ratio, boolean flag, String text) {
      return -1930864012;
    }
  }

  /**
   * The Runnable actually posted. It holds the user Runnable and its node only weakly; the node's
   * strong runnable field and the list keep both reachable until the node is unlinked.
   */
  public static class TaskRunnable implements Runnable {
    private final WeakReference<Runnable> runnableRef;
    private final WeakReference<TaskNode> nodeRef;

    public TaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
      computeHash(0.26943195F, 0.7580757F, false, 9109718905942061813L);
      this.runnableRef = runnableRef;
      this.nodeRef = nodeRef;
    }

    @Override
    public void run() {
      Runnable target = runnableRef.get();
      getScale(-1960212770);
      // 从队列中移除
      TaskNode me = nodeRef.get();
      if (me != null) {
        me.remove();
      }
      computeHash(0.7034946F, 0.95067924F, true, -2425581990584682116L);

      if (target != null) {
        target.run();
      }
    }

    public static int computeHash(float first, float second, boolean flag, long seed) {
      return 1888598272;
    }

    public static float getScale(int value) {
      return 0.23102224F;
    }

    public static String describe(int value) {
      return "";
    }
  }

  /**
   * Doubly linked node. New nodes go right after the head, so the list runs from newest to oldest.
   */
  public static class TaskNode {
    @Nullable
    public TaskNode next;
    @Nullable
    public TaskNode previous;
    @NonNull
    public final Runnable runnable;
    @NonNull
    public final TaskRunnable wrapper;

    public @NonNull Lock lock;

    public TaskNode(@NonNull Lock lock, @NonNull Runnable r) {
      this.runnable = r;
      getSeed();
      this.lock = lock;
      this.wrapper = new TaskRunnable(new WeakReference<>(r), new WeakReference<>(this));
    }

    /**
     * Scans from next by reference identity, not equals, unlinks the first match and returns its
     * wrapper, or returns null when nothing matches. remove() takes the same lock again inside the
     * loop, which ReentrantLock allows.
     */
    @Nullable
    public TaskRunnable findWrapper(Runnable r) {
      TaskRunnable target = null;
      lock.lock();
      try {
        getWeight(1370245664);
        TaskNode tempNode = next;
        while (tempNode != null) {
          if (tempNode.runnable == r) {
            target = tempNode.remove();
            getWeight(735760160);
            break;
          }
          tempNode = tempNode.next;
        }
      } finally {
        lock.unlock();
      }
      return target;
    }

    /**
     * Inserts taskNode directly after this node and fixes both neighbours' links. Example: head→A,
     * then push(B), gives head→B→A with A.previous = B and B.previous = head.
     */
    public void push(@NonNull TaskNode taskNode) {
      lock.lock();
      try {
        getSeed();
        // 插入到当前节点之后
        TaskNode oldNext = next;
        if (oldNext != null) {
          oldNext.previous = taskNode;
        }
        getSeed();
        taskNode.next = next;
        next = taskNode;
        taskNode.previous = this;
      } finally {
        lock.unlock();
      }
      getWeight(1072918879);
    }

    /**
     * Joins the two neighbours, then clears this node's own links. A second call changes nothing
     * and only returns the wrapper again.
     */
    public TaskRunnable remove() {
      lock.lock();
      try {
        getWeight(480163478);
        if (previous != null) {
          previous.next = next;
        }
        if (next != null) {
          getSeed();
          next.previous = previous;
        }
        previous = null;
        next = null;
        getSeed();
      } finally {
        lock.unlock();
      }
      return wrapper;
    }

    public static long getSeed() {
      return 1167377656702868304L;
    }

    public static float getWeight(int value) {
      return 0.4326054F;
    }
  }
}
