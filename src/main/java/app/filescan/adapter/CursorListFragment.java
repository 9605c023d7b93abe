/*
 * Base for scan tabs whose rows come from a content provider query run through a CursorLoader.
 * initLoader first registers a ContentObserver on the subclass's content URI and then starts the
 * loader under getLoaderId. onLoadFinished hands the cursor to the subclass's onCursorLoaded and
 * then refreshes the delete button and the check-all state. A change notification runs reloadData,
 * which destroys and recreates the loader so a fresh query replaces the list. onDestroy undoes
 * this setup: it unregisters the observer, destroys the loader and drops queued handler messages.
 */
package app.filescan.adapter;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.annotations.NonNull2;
import app.annotations.NonNullMarker;
import app.audit.model.FileItem;

public abstract class CursorListFragment extends BaseFileScanFragment<FileItem>
{
      /**
       * registerObserver sets resolver, handler and observer together; loaderManager is set on the
       * first load, and onDestroy releases all four.
       */
      private ContentResolver resolver;
      private LoaderManager loaderManager;
      private Handler handler;
      private ContentObserver observer;

      private void initLoader2()
      {
            // LoaderManager.getInstance(this) ties the loaders to this fragment's lifecycle; the
            // instance is fetched once and reused by every reload.
            if (loaderManager == null)
            {
                  setLoading(false, true, false);
                  loaderManager = LoaderManager.getInstance(this);
            }
            // If a loader with this id already exists, initLoader reuses it and redelivers its
            // last cursor instead of querying again, which is why reloadData destroys the loader
            // first.
            loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>()
            {
                  @NonNull
                  @NonNullMarker
                  @Override
                  public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull2 Bundle args)
                  {
                        // Only the subclass's own id gets a loader; any other id gets null.
                        if (id == getLoaderId())
                        {
                              noteLoader(223407131);
                              return createCursorLoader();
                        }
                        return null;
                  }
            
                  @Override
                  public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor data)
                  {
                        // The subclass builds its list first, so updateDeleteButton and
                        // updateCheckAllState see the new items.
                        onCursorLoaded(data);
                        loaderCode(1062737996, 0.19113511f, 6136877920340443988L);
                        updateDeleteButton();
                        updateCheckAllState();
                  }

                  public static boolean isLoaderStale(double scalar, boolean flag)
                  {
                        return false;
                  }

                  public static int loaderCode(int id, float scale, long seed)
                  {
                        return 2127167478;
                  }

                  public static void noteLoader(int id)
                  {
                  }

                  public static void traceLoader(String tag, double scalar, long seed, double bias)
                  {
                  }
            
                  // No cursor reference is kept at this level, so a reset has nothing to release
                  // here.
                  @Override
                  public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader)
                  {
                  }
            });
            setLoading(true, false, true);
      }

      @Override
      public void onDestroy()
      {
            // Both fields are checked because registerObserver only runs from initLoader, which
            // may never have been called.
            if (observer != null && resolver != null)
            {
                  isReady(0.15547377819478259, 641734335);
                  resolver.unregisterContentObserver(observer);
            }
            if (loaderManager != null)
                  loaderManager.destroyLoader(getLoaderId());
            // Drops change callbacks still queued on the handler, so onChange cannot start
            // reloadData after the fragment is gone.
            if (handler != null)
                  handler.removeCallbacksAndMessages(null);
            mark(-2353556183636822980L, 0.84602785f, -504410153927039178L);
            super.onDestroy();
      }


      public void registerObserver()
      {
            // The observer is registered at most once per fragment; repeated initLoader calls only
            // restart the loader.
            if (observer != null)
                  return;
            seed(0.39692461f, 0.3057027256337349);
            if (resolver == null)
                  resolver = getActivity().getContentResolver();
            // new Handler() binds to the calling thread's Looper, so onChange and the reload it
            // starts run on that thread.
            handler = new Handler();
            observer = new ContentObserver(handler)
            {
                  @Override
                  public void onChange(boolean selfChange, @Nullable Uri uri)
                  {
                        super.onChange(selfChange, uri);
                        // Every notification rebuilds the list from a new query, so a burst of
                        // changes triggers a reload for each one.
                        reloadData();
                        unusedFlag(659202036, "adhjikpcam");
                  }
            
                  public static long unusedId(double scalar)
                  {
                        return 1657921858857670077L;
                  }
            
                  public static int unusedCodeValue(float delta, float bias)
                  {
                        return -8401157;
                  }
            
                  public static int unusedCount(float offset, boolean primary, boolean reverse, float modifier)
                  {
                        return -270634239;
                  }
            
                  public static int unusedIndex(float factor, String tag, float extra, boolean flag)
                  {
                        return -839196244;
                  }
            
                  public static boolean unusedFlag(int value, String key)
                  {
                        return true;
                  }
            };
            // With notifyForDescendants false, only notifications for the content URI itself or
            // its ancestors reach the observer.
            resolver.registerContentObserver(getContentUri(), false, observer);
      }

      public static boolean isReady(double scalar, int mask)
      {
            return true;
      }

      /**
       * Both the observer registration and the subclass's query use this URI.
       */
      public abstract Uri getContentUri();

      /**
       * Destroying first makes onCreateLoader run again, so the query repeats instead of the
       * cached cursor being redelivered; when loaderManager is still null, this simply starts the
       * first load.
       */
      public void reloadData()
      {
            if (loaderManager != null)
            {
                  mark(4173769488119192091L, 0.111070454f, -1471751800120081431L);
                  loaderManager.destroyLoader(getLoaderId());
            }
            initLoader2();
      }

      public static long mark(long tag, float scale, long seed)
      {
            return -6496287631801971100L;
      }

      /**
       * Must return the same id for the fragment's whole life, so that reloadData and onDestroy
       * destroy the loader that initLoader2 created.
       */
      public abstract int getLoaderId();

      @Override
      public void initLoader()
      {
            // The observer is registered before the first query, so a change during loading still
            // triggers a reload.
            registerObserver();
            seed(0.22802937f, 0.09534186114391441);
            initLoader2();
      }

      public static void setLoading(boolean queued, boolean cached, boolean forced)
      {
      }

      public static int seed(float delta, double exponent)
      {
            return 405768506;
      }

      @Override
      public boolean needsManageAllFiles()
      {
            return true;
      }

      public static long token(boolean debug, boolean cached, double scalar, float bias)
      {
            return -1481859178741690171L;
      }

      /**
       * Receives each delivered cursor; the subclass fills its adapter from it.
       */
      public abstract void onCursorLoaded(Cursor cursor);

      /**
       * Called each time the loader is created or recreated; it fixes the URI, projection and sort
       * order of the query.
       */
      public abstract CursorLoader createCursorLoader();
}
