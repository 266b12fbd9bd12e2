package zaltevo.shared;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * A soft HashMap, which stores objects using SoftReferences.  This prevents 
 * memory bloat by allowing garbage collection where memory is tight while at
 * the same time providing a cache.
 * 
 * In addition to providing a Map interface functionality, get keeps the most
 * recently used values in a hard-reference cache of limited size, by always
 * adding the newest object first and trimming the least recently-used object
 * when it hits the max cache size.
 */
public class SoftHashMap extends AbstractMap
{
   /**
    * The internal HashMap that will hold the SoftReference.
    */
   private final Map mi_HashMap = new HashMap ();

   /**
    * The maximum number of objects held in the hard cache.
    */
   private final int m_HardCacheMaximum;

   /**
    * The hard cache.
    */
   private final LinkedList m_HardCache = new LinkedList ();

   /**
    * The queue receiving the SoftValues whose objects were reclaimed.
    */
   private final ReferenceQueue m_ReferenceQueue = new ReferenceQueue ();

   /**
    * The Constant DEFAULT_HARD_CACHE_MAXIMUM.
    */
   private final static int DEFAULT_HARD_CACHE_MAXIMUM = 100;
 
   /**
    * Constructs a new, empty SoftHashMap using the default cache size.
    */
   public SoftHashMap ()
   {
      // Use the default cache size.
      this (DEFAULT_HARD_CACHE_MAXIMUM);
   } // SoftHashMap()

   /**
    * Constructs a new, empty SoftHashMap with the specified cache size.
    * 
    * @param pi_HardCacheMaximum The max number of objects to hold in the 
    *                            hard-reference cache (most recently used).
    */
   public SoftHashMap (int pi_HardCacheMaximum)
   {
      // There is no range check. With zero or a negative maximum each get drops its entry at once,
      // so values are held only softly.
      this.m_HardCacheMaximum = pi_HardCacheMaximum;
   }
   
   /**
    * Get the value from the softHashMap and, if it is still present, 
    * add it to the hard cache.
    * 
    * @see java.util.AbstractMap#get(java.lang.Object)
    */
   public synchronized Object get (Object pi_Key)
   {
      Object l_Result = null;
      SoftReference l_SoftRef = (SoftReference) mi_HashMap.get (pi_Key);
      // The hard cache is not de-duplicated, so one value fetched often can fill every slot.
      // Values there stay strongly reachable even after remove or put, until they are pushed out
      // or clear runs.
      if (l_SoftRef != null)
      {
         // The local keeps the value strongly reachable between the null test and the cache
         // insert.
         l_Result = l_SoftRef.get ();
         /* It is possible the SoftReference's object has already been garbage
            collected.  If so, then the key was also orphaned, and so should
            be removed from the mi_HashMap. */
         if (l_Result == null)
         {
            // get does not drain the queue. When this SoftValue is later polled, the two-argument
            // remove in processQueue finds the key gone and does nothing.
            mi_HashMap.remove (pi_Key);
         } 
         else // The SoftReference's value is still valid.
         {
            // Add the latest object at the front of the hard cache.
            this.m_HardCache.addFirst (l_Result);
            // Be sure the size of the hard cache does not exceed the max.
            if (this.m_HardCache.size () > this.m_HardCacheMaximum)
            {
               // Drop the object from the cache's end
               this.m_HardCache.removeLast ();
            } // The max size is exceeded
         } // The SoftReference's value is still valid.
      } // A SoftReference must have previously been present for the provided key.
      return (l_Result);
   } // get ()
   
   /**
    * We define our own subclass of java.lang.ref.SoftReference which
    * allows us to also store the key.
    * 
    * When a Reference is created and passed a reference queue, the 
    * garbage collector will automatically add Reference objects to the 
    * queue when the object they reference is reclaimed. This greatly 
    * facilitates keeping track of associated data that should also be 
    * reclaimed.
    */
   private static final class SoftValue extends SoftReference
   {
      /**
       * Kept so that processQueue can find the map entry of a reclaimed value.
       */
      private final Object mi_Key;

      /**
       * Constructs a new SoftValue object.
       * 
       * @param pi_Value The object to be stored as a reference.
       * @param pi_Key The Key corresponding to this value.
       * @param pi_ReferenceQueue A Passed ReferenceQueue.
       */
      private SoftValue (Object pi_Value, Object pi_Key, ReferenceQueue pi_ReferenceQueue)
      {
         super (pi_Value, pi_ReferenceQueue);
         this.mi_Key = pi_Key; 
      } 
   } 
   
   /**
    * Here we go through the ReferenceQueue and remove garbage collected 
    * SoftValue objects from the HashMap by looking them up using the 
    * SoftValue.mi_Key data member.
    */
   private void processQueue ()
   {
      SoftValue l_Sv;
      l_Sv = (SoftValue) m_ReferenceQueue.poll ();
      while (l_Sv != null)
      {
         // only while the key still maps to this SoftValue
         this.mi_HashMap.remove (l_Sv.mi_Key, l_Sv);
         // Do it again, and we're done.
         l_Sv = (SoftValue) m_ReferenceQueue.poll ();
      }
   }  
   
   /**
    * 
    * @see java.util.AbstractMap#put(java.lang.Object, java.lang.Object)
    */
   public synchronized Object put (Object pi_Key, Object pi_Value)
   {
      // Clean the mi_HashMap entries whose values have been orphaned.
      processQueue (); 
      // A replaced SoftValue may be enqueued later. processQueue removes only while the key still
      // maps to it, so the new mapping survives. The old value returned is null if it was already
      // reclaimed.
      SoftReference l_SoftRef = (SoftReference) this.mi_HashMap.put (pi_Key, new SoftValue (pi_Value, pi_Key, m_ReferenceQueue));
      // The SoftRef will be null if the key was not found in the map.
      return (l_SoftRef != null)? l_SoftRef.get () : null;
   } 
   
   /**
    * 
    * @see java.util.AbstractMap#remove(java.lang.Object)
    */
   public synchronized Object remove (Object pi_Key)
   {
      // Clean the mi_HashMap entries whose values have been orphaned.
      processQueue (); 
      SoftReference l_SoftRef = (SoftReference) this.mi_HashMap.remove (pi_Key);
      // The SoftRef will be null if the key was not found in the map.
      return (l_SoftRef != null)? l_SoftRef.get () : null;
   } 
   
   /**
    * 
    * @see java.util.AbstractMap#clear()
    */
   public synchronized void clear ()
   {
      // Clean the mi_HashMap entries whose values have been orphaned.
      processQueue (); 
      // Releases the strong references, so cached values become reclaimable.
      this.m_HardCache.clear ();
      this.mi_HashMap.clear ();
   } 
   
   /**
    * 
    * @see java.util.AbstractMap#size()
    */
   public synchronized int size ()
   {
      // Clean the mi_HashMap entries whose values have been orphaned.
      processQueue (); 
      // Values that are cleared but not yet enqueued are still counted.
      return this.mi_HashMap.size ();
   } 
   
   /**
    * Not supported; always throws an UnsupportedOperationException.
    * 
    * @see java.util.AbstractMap#entrySet()
    */
   public Set entrySet ()
   {
      // AbstractMap builds containsKey, keySet, values, equals, hashCode and toString on entrySet,
      // so those throw as well.
      throw new UnsupportedOperationException ();
   } 
} // End of class SoftHashmap
