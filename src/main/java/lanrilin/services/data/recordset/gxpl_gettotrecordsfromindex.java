/*
 * Counts how many row numbers an index holds for values that a filter accepts, returning 0 when
 * the filter's data field is not the index key's first data field. The null-value rows and each
 * not-null entry are tested with gxpl_isvalidvalue, and the sizes of their row-number lists are
 * summed. The total is returned through the caller's one-element array, or directly from
 * executeUdp.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_Index_IndexEntry;

public final  class gxpl_gettotrecordsfromindex extends GXProcedure
{
   public gxpl_gettotrecordsfromindex( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_gettotrecordsfromindex.class ), "" );
   }

   public gxpl_gettotrecordsfromindex( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public int executeUdp( Sdtgxpl_Index aP0 ,
                          Sdtgxpl_Filter aP1 )
   {
      this.aP2 = new int[] {0};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( Sdtgxpl_Index aP0 ,
                        Sdtgxpl_Filter aP1 ,
                        int[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Index aP0 ,
                             Sdtgxpl_Filter aP1 ,
                             int[] aP2 )
   {
      gxpl_gettotrecordsfromindex.this.AV8index = aP0;
      gxpl_gettotrecordsfromindex.this.AV6filter = aP1;
      gxpl_gettotrecordsfromindex.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV10totRecords = 0;
      // Only a filter on the index's first key field can be answered from it; any other field
      // leaves the total at 0.
      if ( GXutil.strcmp(AV6filter.getgxTv_Sdtgxpl_Filter_Datafield(), AV8index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Firstdatafield()) == 0 )
      {
         // The null bucket is tested once, with the null flag set and an empty value.
         if ( new gxpl_isvalidvalue(remoteHandle, context).executeUdp(true, "", AV6filter) )
         {
            AV10totRecords = AV10totRecords + AV8index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().size();
         }
         AV14gxv1 = 1;
         while ( AV14gxv1 <= AV8index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() )
         {
            AV9indexEntry = (Sdtgxpl_Index_IndexEntry)AV8index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+AV14gxv1);
            if ( new gxpl_isvalidvalue(remoteHandle, context).executeUdp(false, AV9indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Value(), AV6filter) )
            {
               // Row counts are summed without checking overlap, so accepted entries with 3 and 2
               // rows plus 4 accepted null rows give 9.
               AV10totRecords = AV10totRecords + AV9indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers().size();
            }
            AV14gxv1 = (int)(AV14gxv1+1);
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
     // The total is written into the holder only after both loops, so a caller reading it sees the
     // finished sum.
     this.aP2[0] = gxpl_gettotrecordsfromindex.this.AV10totRecords;
     CloseOpenCursors();
     exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9indexEntry = new Sdtgxpl_Index_IndexEntry(remoteHandle, context);
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV10totRecords ;
   private int AV14gxv1 ;
   private int[] aP2 ;
   private Sdtgxpl_Index AV8index ;
   private Sdtgxpl_Filter AV6filter ;
   private Sdtgxpl_Index_IndexEntry AV9indexEntry ;
}
