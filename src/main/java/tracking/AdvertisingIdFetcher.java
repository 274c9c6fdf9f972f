/*
 * Reads the advertising id and the limit-ad-tracking flag by binding to the identifier service in
 * com.google.android.gms and sending two raw Binder transactions. fetchAdInfo must run off the
 * main thread and first checks that com.android.vending is installed. It then binds, waits on an
 * AdServiceConnection for the binder, and unbinds once the work is done. On the main-thread check,
 * on a missing package, or on any failure after binding, it stores is_save_adid true and an empty
 * adid in PrefsStore before throwing, so the stored id is cleared whenever the caller sees an
 * exception.
 */
package tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import device.util.PrefsStore;

public class AdvertisingIdFetcher {
   /**
    * timeout is handed to AdServiceConnection and used as milliseconds for the binder wait.
    */
   public static AdIdInfo fetchAdInfo(Context context,long timeout) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         PrefsStore.putBoolean("is_save_adid",true);
         PrefsStore.putString("adid","");
         throw new IllegalStateException("Google Play Services info can't be accessed from the main thread");
      }
      try {
         // getPackageInfo throws NameNotFoundException when the package is absent; the catch
         // clears the stored id and rethrows that same exception.
         context.getPackageManager().getPackageInfo("com.android.vending",0);
      } catch (Exception e) {
         PrefsStore.putBoolean("is_save_adid",true);
         PrefsStore.putString("adid","");
         throw e;
      }
      // A new connection per call, because awaitBinder may be called only once on each connection.
      AdServiceConnection conn = new AdServiceConnection(timeout);
      Intent gmsAdIdIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
      gmsAdIdIntent.setPackage("com.google.android.gms");
      // BIND_AUTO_CREATE starts the service if needed; a false result means no binding exists, so
      // control skips to the IOException below without unbinding.
      boolean bindResult = context.bindService(gmsAdIdIntent,conn,Context.BIND_AUTO_CREATE);
      if (bindResult) {
         try {
            // Blocks for up to timeout ms and returns null on timeout; the transact call on a null
            // binder then throws, and the catch below takes the cleared-id path.
            IBinder binder = conn.awaitBinder();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String adId;
            try {
               // The interface token goes first, as Binder calls expect; readException rethrows
               // any exception the service wrote into the reply before the string is read.
               data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
               binder.transact(1,data,reply,0);
               reply.readException();
               adId = reply.readString();
            } finally {
               // Pooled parcels are recycled in finally, so they are returned even when transact
               // or a read throws.
               reply.recycle();
               data.recycle();
            }
            Parcel data2 = Parcel.obtain();
            Parcel reply2 = Parcel.obtain();
            Boolean limitAdTracking;
            try {
               data2.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
               // Transaction 2 carries the int 1 as its argument; any non-zero int in the reply
               // becomes true.
               data2.writeInt(1);
               binder.transact(2,data2,reply2,0);
               reply2.readException();
               limitAdTracking = Boolean.valueOf(0 != reply2.readInt());
            } finally {
               reply2.recycle();
               data2.recycle();
            }
            // The service flag as it is: true when the user limited ad tracking.
            return new AdIdInfo(adId,limitAdTracking);
         } catch (Exception e) {
            PrefsStore.putBoolean("is_save_adid",true);
            PrefsStore.putString("adid","");
            throw e;
         } finally {
            // Runs after success and after failure, releasing the binding made above.
            context.unbindService(conn);
         }
      }
      throw new IOException("Google Play connection failed");
   }

   /**
    * Value pair returned by fetchAdInfo; limitAdTracking is a boxed Boolean, but fetchAdInfo
    * always fills it through Boolean.valueOf, so it is never null there.
    */
   public static final class AdIdInfo {
      public final String adId;
      public final Boolean limitAdTracking;

      public AdIdInfo(String adId,Boolean limitAdTracking) {
         this.adId = adId;
         this.limitAdTracking = limitAdTracking;
      }
   }

   /**
    * Passes the binder from the onServiceConnected callback, which runs on the main thread, to the
    * caller thread blocked in awaitBinder, using a one-slot blocking queue.
    */
   public static final class AdServiceConnection implements ServiceConnection {
      public  long timeoutMillis;

      public final LinkedBlockingQueue<IBinder> binderQueue;
      public boolean connected;

      public AdServiceConnection(long timeout) {
         this.connected = false;
         this.binderQueue=new LinkedBlockingQueue<>(1);
         this.timeoutMillis=timeout;
      }

      /**
       * Single use: the first call sets connected, and any later call throws
       * IllegalStateException. poll returns as soon as a binder is queued, or returns null after
       * timeoutMillis.
       */
      public IBinder awaitBinder() throws InterruptedException {
         if (this.connected) {
            throw new IllegalStateException();
         }
         this.connected = true;
         return this.binderQueue.poll(this.timeoutMillis, TimeUnit.MILLISECONDS);
      }

      @Override
      // android.content.ServiceConnection
      public void onServiceConnected(ComponentName name,IBinder service) {
         try {
            // put blocks only if the single slot is already full; an interrupt is swallowed and
            // the binder dropped, which leaves awaitBinder to time out.
            this.binderQueue.put(service);
         } catch (InterruptedException e) {
         }
      }

      @Override
      // android.content.ServiceConnection
      public void onServiceDisconnected(ComponentName name) {
      }
   }
}
