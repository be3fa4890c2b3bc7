/*
 * Sorts a collection of key/value pairs in place with a bubble sort, ordering by key through
 * gxpl_compare with the given type code, ascending or descending. execute_int copies the inputs
 * into fields, initialize prepares the scratch out-parameter, privateExecute runs the passes, and
 * cleanup writes the same collection back into the caller's one-element array. Only the Key and
 * Value strings are exchanged, so each element object stays at its position.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class  gxpl_bubblesort extends GXProcedure
{
   public gxpl_bubblesort( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_bubblesort.class),"" );
   }

   public gxpl_bubblesort( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public GXBaseCollection<Sdtgxpl_KeyValuePair> executeUdp( boolean aP0 ,
                                                             String aP1 )
   {
      // executeUdp hands a newly created collection to execute and returns whatever cleanup leaves
      // in the array's first slot.
      gxpl_bubblesort.this.aP2 = new GXBaseCollection[] {new GXBaseCollection()};
      execute(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( boolean aP0 ,
                        String aP1 ,
                        GXBaseCollection<Sdtgxpl_KeyValuePair>[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( boolean aP0 ,
                             String aP1 ,
                             GXBaseCollection<Sdtgxpl_KeyValuePair>[] aP2 )
   {
      gxpl_bubblesort.this.AV8Ascending = aP0;
      gxpl_bubblesort.this.AV15GXType = aP1;
      gxpl_bubblesort.this.AV11KeyValuePairList = aP2[0];
      gxpl_bubblesort.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Tope is the length of the part still being sorted. Each pass carries the largest key (or
      // the smallest, when descending) to its end, so the bound drops by one. An empty or
      // one-element list makes no comparisons.
      AV13Tope = AV11KeyValuePairList.size() ;
      while ( AV13Tope >= 1 )
      {
         AV9i = 1 ;
         // AV9i is 1-based, so elementAt(AV9i-1) is the current pair and elementAt(AV9i) its right
         // neighbour; stopping at Tope-1 keeps the neighbour in range.
         while ( AV9i <= ( AV13Tope - 1 ) )
         {
            if ( AV8Ascending )
            {
               GXt_int1 = 0 ;
               GXv_int2[0] = GXt_int1 ;
               // The neighbour's key is passed first, so -1 means it belongs before the current
               // key. Equal keys (0) never swap, so they keep their input order. Example with keys
               // 3,1,2 and type "I": the first pass gives 1,3,2 then 1,2,3, and the second pass
               // leaves 1,2 alone.
               new gxpl_compare(remoteHandle, context).execute( ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i+1)).getgxTv_Sdtgxpl_KeyValuePair_Key() ,  ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i)).getgxTv_Sdtgxpl_KeyValuePair_Key() ,  AV15GXType ,  GXv_int2) ;
               gxpl_bubblesort.this.GXt_int1 = GXv_int2[0] ;
               AV12Swap = ((GXt_int1==-1));
            }
            else
            {
               GXt_int1 = 0 ;
               GXv_int2[0] = GXt_int1 ;
               new gxpl_compare(remoteHandle, context).execute( ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i+1)).getgxTv_Sdtgxpl_KeyValuePair_Key() ,  ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i)).getgxTv_Sdtgxpl_KeyValuePair_Key() ,  AV15GXType ,  GXv_int2) ;
               gxpl_bubblesort.this.GXt_int1 = GXv_int2[0] ;
               // Descending mirrors the test and swaps when the neighbour compares greater.
               AV12Swap = ((GXt_int1==1));
            }
            if ( AV12Swap )
            {
               // The neighbour's key and value are saved first because its setters overwrite them
               // before they can be copied to the current pair.
               AV10Key = ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i+1)).getgxTv_Sdtgxpl_KeyValuePair_Key() ;
               AV14Value = ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i+1)).getgxTv_Sdtgxpl_KeyValuePair_Value() ;
               ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i+1)).setgxTv_Sdtgxpl_KeyValuePair_Key( ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i)).getgxTv_Sdtgxpl_KeyValuePair_Key() );
               ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i+1)).setgxTv_Sdtgxpl_KeyValuePair_Value( ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i)).getgxTv_Sdtgxpl_KeyValuePair_Value() );
               ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i)).setgxTv_Sdtgxpl_KeyValuePair_Key( AV10Key );
               ((Sdtgxpl_KeyValuePair)AV11KeyValuePairList.elementAt(-1+AV9i)).setgxTv_Sdtgxpl_KeyValuePair_Value( AV14Value );
            }
            AV9i = (int)(AV9i+1) ;
         }
         AV13Tope = (int)(AV13Tope-1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_bubblesort.this.AV11KeyValuePairList;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // gxpl_compare writes its -1, 0 or 1 into this one-element array.
      GXv_int2 = new int [1] ;
      AV10Key = "" ;
      AV14Value = "" ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV13Tope ;
   private int AV9i ;
   private int GXt_int1 ;
   private int[] GXv_int2 ;
   private String AV15GXType ;
   private String AV10Key ;
   private String AV14Value ;
   private boolean AV8Ascending ;
   private boolean AV12Swap ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair>[] aP2 ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair> AV11KeyValuePairList ;
}
