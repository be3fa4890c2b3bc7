/*
 * Works out how many records a recordset holds under a list of filters, and reports whether that
 * count was obtained. With no filters the count is the row total. With filters, it asks
 * gxpl_existsindex for an index over the first filter's data field. The count is taken from that
 * index by gxpl_gettotrecordsfromindex only when there is exactly one filter and such an index
 * exists. In every other case the calculated flag is false.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;

public final  class gxpl_calculatetotrecords extends GXProcedure
{
   public gxpl_calculatetotrecords( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_calculatetotrecords.class), "" );
   }

   public gxpl_calculatetotrecords( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the calculated flag, while the count itself goes to aP2[0].
    */
   public boolean executeUdp( Sdtgxpl_Recordset aP0 ,
                              GXBaseCollection<Sdtgxpl_Filter> aP1 ,
                              int[] aP2 )
   {
      aP3 = new boolean[] {false} ;
      execute(aP0, aP1, aP2, aP3) ;
      return aP3[0];
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        GXBaseCollection<Sdtgxpl_Filter> aP1 ,
                        int[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP1 ,
                             int[] aP2 ,
                             boolean[] aP3 )
   {
      this.recordset = aP0;
      this.filters = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( filters.size() == 0 )
      {
         // Example: 120 rows and an empty filter list give aP2[0] = 120 and aP3[0] = true.
         totRecords = (int)(recordset.getgxTv_Sdtgxpl_Recordset_Rows().size()) ;
         totRecordsCalculated = true ;
      }
      else
      {
         // The current flag only seeds the out array, and gxpl_existsindex overwrites it.
         tmpBoolean = existsIndex ;
         GXt_Sdtgxpl_Index2[0] = indexOverFilter ;
         GXt_Sdtgxpl_Index3[0] = dummyCompatibleIndex ;
         GXt_boolean4[0] = tmpBoolean ;
         // The lookup runs even when there are several filters, though its result is only used
         // when there is exactly one. The compatible-index output is ignored afterwards.
         new lanrilin.services.data.recordset.gxpl_existsindex(remoteHandle, context).execute( recordset, ((Sdtgxpl_Filter)filters.elementAt(-1+1)).getgxTv_Sdtgxpl_Filter_Datafield(), remainingOrdersDummy, GXt_Sdtgxpl_Index2, GXt_Sdtgxpl_Index3, GXt_boolean4) ;
         indexOverFilter = GXt_Sdtgxpl_Index2[0] ;
         dummyCompatibleIndex = GXt_Sdtgxpl_Index3[0] ;
         tmpBoolean = GXt_boolean4[0] ;
         existsIndex = tmpBoolean ;
         // With two or more filters the flag is false even if an index exists, since only the
         // first filter's field was looked up.
         if ( ( filters.size() == 1 ) && ( existsIndex ) )
         {
            // totRecords seeds the in/out slot before gxpl_gettotrecordsfromindex replaces it with
            // the count.
            tmpTotRecords = (int)(totRecords) ;
            GXt_int5[0] = tmpTotRecords ;
            new lanrilin.services.data.recordset.gxpl_gettotrecordsfromindex(remoteHandle, context).execute( indexOverFilter, ((Sdtgxpl_Filter)filters.elementAt(-1+1)), GXt_int5) ;
            tmpTotRecords = GXt_int5[0] ;
            totRecords = (int)(tmpTotRecords) ;
            totRecordsCalculated = true ;
         }
         else
         {
            // totRecords is not set on this path, so aP2[0] receives whatever it held, which is 0
            // on a new instance.
            totRecordsCalculated = false ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_calculatetotrecords.this.totRecords;
      this.aP3[0] = gxpl_calculatetotrecords.this.totRecordsCalculated;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // This stays empty and is passed as the requested orders, so gxpl_existsindex accepts the
      // first index whose first data field matches.
      remainingOrdersDummy = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      indexOverFilter = new Sdtgxpl_Index(remoteHandle, context);
      GXt_Sdtgxpl_Index2 = new Sdtgxpl_Index[1] ;
      dummyCompatibleIndex = new Sdtgxpl_Index(remoteHandle, context);
      GXt_Sdtgxpl_Index3 = new Sdtgxpl_Index[1] ;
      GXt_boolean4 = new boolean[1] ;
      GXt_int5 = new int[1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int aP2[] ;
   private int totRecords ;
   private int tmpTotRecords ;
   private int[] GXt_int5 ;
   private boolean totRecordsCalculated ;
   private boolean existsIndex ;
   private boolean tmpBoolean ;
   private boolean[] GXt_boolean4 ;
   private boolean[] aP3 ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrdersDummy ;
   private Sdtgxpl_Index indexOverFilter ;
   private Sdtgxpl_Index[] GXt_Sdtgxpl_Index2 ;
   private Sdtgxpl_Index dummyCompatibleIndex ;
   private Sdtgxpl_Index[] GXt_Sdtgxpl_Index3 ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private Sdtgxpl_Recordset recordset ;
}
