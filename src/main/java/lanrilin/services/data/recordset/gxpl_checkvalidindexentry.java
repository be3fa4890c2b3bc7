/*
 * Tells whether one entry of an index passes a filter. When filterOverIndex is false, every entry
 * counts as valid without any check. Otherwise the entry's nullness and value go to
 * gxpl_isvalidvalue together with the filter. Its answer becomes the result, returned through
 * aP4[0] or by executeUdp.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_Index_IndexEntry;

public final  class gxpl_checkvalidindexentry extends GXProcedure
{
   public gxpl_checkvalidindexentry( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_checkvalidindexentry.class), "" );
   }

   public gxpl_checkvalidindexentry( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Wraps execute with a fresh output array and returns the flag written into it.
    */
   public boolean executeUdp( Sdtgxpl_Index aP0 ,
                              int aP1 ,
                              boolean aP2 ,
                              Sdtgxpl_Filter aP3 )
   {
      aP4 = new boolean[] {false} ;
      execute(aP0, aP1, aP2, aP3, aP4) ;
      return aP4[0];
   }

   public void execute( Sdtgxpl_Index aP0 ,
                        int aP1 ,
                        boolean aP2 ,
                        Sdtgxpl_Filter aP3 ,
                        boolean[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( Sdtgxpl_Index aP0 ,
                             int aP1 ,
                             boolean aP2 ,
                             Sdtgxpl_Filter aP3 ,
                             boolean[] aP4 )
   {
      this.index = aP0;
      this.indexEntryIndex = aP1;
      this.filterOverIndex = aP2;
      this.filter = aP3;
      this.aP4 = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( filterOverIndex )
      {
         // Position 0 stands for the null entry, which has no value of its own, so an empty string
         // is passed. Positions 1 and up are 1-based into the not-null values; for example, 3
         // reads element 2.
         isNullValue = (indexEntryIndex==0) ;
         value = indexEntryIndex==0 ? "" : ((Sdtgxpl_Index_IndexEntry)index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+indexEntryIndex)).getgxTv_Sdtgxpl_Index_IndexEntry_Value() ;
         // The previous result only seeds the one-element array, and gxpl_isvalidvalue sets the
         // real answer.
         tmpBoolean = isValidIndexEntry ;
         GXt_boolean1[0] = tmpBoolean ;
         new lanrilin.services.data.recordset.gxpl_isvalidvalue(remoteHandle, context).execute( isNullValue, value, filter, GXt_boolean1) ;
         tmpBoolean = GXt_boolean1[0] ;
         isValidIndexEntry = tmpBoolean ;
      }
      else
      {
         // No check is made on this path, and the entry is accepted.
         isValidIndexEntry = true ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP4[0] = gxpl_checkvalidindexentry.this.isValidIndexEntry;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = "" ;
      GXt_boolean1 = new boolean[1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int indexEntryIndex ;
   private String value ;
   private boolean filterOverIndex ;
   private boolean isValidIndexEntry ;
   private boolean isNullValue ;
   private boolean tmpBoolean ;
   private boolean[] aP4 ;
   private Sdtgxpl_Index index ;
   private Sdtgxpl_Filter filter ;
   private boolean[] GXt_boolean1 ;
}
