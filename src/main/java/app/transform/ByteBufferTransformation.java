/*
 * Turns a loaded resource into a byte-array resource holding the bytes of the buffer its loader
 * exposes, unless constructed with type 0, which returns the input unchanged.
 */
package app.transform;

import bytes.ByteArrayWindow;

import fileexception.ByteArrayResource;

import H1.g_2;

import app.gif.ResourceHolder;

import pool.BufferPool;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import engine.Options;

import app.loader.Loadable;

public final class ByteBufferTransformation implements Transformation {
   public final int type;
   /**
    * Shared instance of the pass-through form.
    */
   public static final ByteBufferTransformation IDENTITY = new ByteBufferTransformation(0);

   public ByteBufferTransformation(int type) {
      this.type = type;
   }

   @Override
   public Loadable transform(Loadable resource, Options options) {
      if (this.type == 0) {
         return resource;
      }

        ByteArrayResource byteArrayResource = null;
         // The resource's value must be a ResourceHolder whose loader is a g_2, or the casts
         // throw.
         ResourceHolder holder = (ResourceHolder) resource.get();
         Object loader = holder.state.loader;
         ByteBuffer buffer = ((g_2) loader).a.d.asReadOnlyBuffer();
         AtomicReference bufferRef = BufferPool.bufferRef;
         boolean isReadOnly = buffer.isReadOnly();

         ByteArrayWindow byteArrayWindow  = null;
         // A window over the backing array is built only for a writable, array-backed buffer;
         // otherwise it stays null and the bytes are copied.
         if( !isReadOnly ){
             if(buffer.hasArray()){
                 byte[] arr = buffer.array();
                 int byteArrayWindowStart = buffer.arrayOffset();
                 int byteArrayWindowEnd = buffer.limit();

                 byteArrayWindow = new ByteArrayWindow(0);
                 byteArrayWindow.array = arr;
                 byteArrayWindow.offset = byteArrayWindowStart;
                 byteArrayWindow.limit = byteArrayWindowEnd;
             }
         }

        // The backing array can be returned directly only when the buffer covers all of it
        boolean wholeArray = false;
        if( byteArrayWindow != null ){
            int start = byteArrayWindow.offset;
            wholeArray = true;
            if( start != 0 ){
                wholeArray = false;
            }

            if( wholeArray ){
                int len = byteArrayWindow.limit;
                byte[] arr = (byte[]) byteArrayWindow.array;
                wholeArray = len == arr.length ? true : false;
            }
        }
         byte[] retClone;
         // A buffer over a 10-byte array with offset 0 and limit 10 returns that array itself,
         // shared rather than copied; with limit 6 a new 6-byte array is filled from position 0.
         if(wholeArray){
             retClone = buffer.array();
         }else{
             // Reading through a separate view moves only that view's position, not the position
             // of the buffer taken from the loader.
             ByteBuffer safeCopy =  buffer.asReadOnlyBuffer();
             retClone = new byte[safeCopy.limit()];
             ((Buffer)safeCopy).position(0);
             safeCopy.get(retClone);
         }
        byteArrayResource = new ByteArrayResource( retClone);
      return byteArrayResource;
   }

}
