/*
 * Builds the list of line headers for one row of a line set, as seen through the current axis
 * indexes. It first decides whether the row qualifies. A subtotal row qualifies only when the last
 * used axis index is among the indexes that carry subtotals. For each qualifying case it asks
 * gxpl_getlinesetheader for a header: one header with data field index 0 when data labels are
 * shown in rows, otherwise one per entry of the data fields info. The result reaches the caller
 * through the one-element out array aP9, written in cleanup.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getlinesetheadersfordataindexes extends GXProcedure
{
   public gxpl_getlinesetheadersfordataindexes( int remoteHandle ,
                                                ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public gxpl_getlinesetheadersfordataindexes( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getlinesetheadersfordataindexes.class ), "");
   }

   protected void cleanup( )
   {
      // Publishes the collected headers to the caller's out array; privateExecute ends here on
      // every path, so an unqualified row yields an empty collection.
      this.aP9[0] = this.AV17Headers;
      CloseOpenCursors();
      exitApp();
   }

   /**
    * Convenience form that supplies its own one-element out array and returns its content, so
    * callers need not allocate aP9 themselves.
    */
   public GXBaseCollection<lanrilin.services.Sdtgxpl_Header> executeUdp( lanrilin.services.Sdtgxpl_Recordset aP0 ,
                                                                        int aP1 ,
                                                                        GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP2 ,
                                                                        boolean aP3 ,
                                                                        GXSimpleCollection<Integer> aP4 ,
                                                                        int aP5 ,
                                                                        GXSimpleCollection<Integer> aP6 ,
                                                                        lanrilin.services.Sdtgxpl_DataFieldsInfo aP7 ,
                                                                        GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP8 )
   {
      aP9 = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9);
      return aP9[0];
   }

   public void execute( lanrilin.services.Sdtgxpl_Recordset aP0 ,
                        int aP1 ,
                        GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP2 ,
                        boolean aP3 ,
                        GXSimpleCollection<Integer> aP4 ,
                        int aP5 ,
                        GXSimpleCollection<Integer> aP6 ,
                        lanrilin.services.Sdtgxpl_DataFieldsInfo aP7 ,
                        GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP8 ,
                        GXBaseCollection<lanrilin.services.Sdtgxpl_Header> [] aP9 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9);
   }

   /**
    * Inputs are stored in fields before initialize runs, because privateExecute reads them only
    * from those fields; initialize resets the working objects but not these inputs.
    */
   private void execute_int( lanrilin.services.Sdtgxpl_Recordset aP0 ,
                             int aP1 ,
                             GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP2 ,
                             boolean aP3 ,
                             GXSimpleCollection<Integer> aP4 ,
                             int aP5 ,
                             GXSimpleCollection<Integer> aP6 ,
                             lanrilin.services.Sdtgxpl_DataFieldsInfo aP7 ,
                             GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP8 ,
                             GXBaseCollection<lanrilin.services.Sdtgxpl_Header> [] aP9 )
   {
      this.AV20Recordset = aP0;
      this.AV21RowNumber = aP1;
      this.AV22Fields = aP2;
      this.AV19IsSubtotal = aP3;
      this.AV8AxisIndexes = aP4;
      this.AV9AxisIndexesTope = aP5;
      this.AV10AxisIndexesWithSubtotals = aP6;
      this.AV15DataFieldsInfo = aP7;
      this.AV12ExpandCollapseInfoCol = aP8;
      this.aP9 = aP9;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV17Headers.clear();
      // A row number of zero or less yields headers only when no axis index is in use; for example
      // row 0 with AxisIndexesTope 2 returns an empty list.
      if ( ( AV21RowNumber > 0 ) || ( AV9AxisIndexesTope == 0 ) )
      {
         if ( AV19IsSubtotal )
         {
            if ( AV9AxisIndexesTope == 0 )
            {
               AV14Continue = true;
            }
            else
            {
               // AxisIndexesTope counts the used entries of AxisIndexes, so the last used one sits
               // at 0-based position Tope-1; for example Tope 3 reads elementAt(2).
               AV11AxisIndexToCheck = ((Number) AV8AxisIndexes.elementAt(-1+AV9AxisIndexesTope)).intValue() ;
               // The result of indexof is tested with > 0, treating it as a 1-based position where
               // 0 means the axis index carries no subtotal, so the row is skipped.
               AV14Continue = AV10AxisIndexesWithSubtotals.indexof(AV11AxisIndexToCheck)> 0 ;
            }
         }
         else
         {
            AV14Continue = true;
         }
         if ( AV14Continue )
         {
            /* Data labels in rows need a single header; otherwise one header per data field. */
            if ( GXutil.strcmp(AV15DataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 )
            {
               tempHeader = AV16Header;
               
               tempHeaderArray[0] = tempHeader ;
               // In rows mode the data field index passed is 0, meaning no particular data field,
               // and the callee returns its header through the one-element array.
               new lanrilin.services.data.lineset.gxpl_getlinesetheader(remoteHandle, context).execute( AV20Recordset, AV21RowNumber, AV22Fields, AV19IsSubtotal, AV8AxisIndexes, AV9AxisIndexesTope, 0, AV12ExpandCollapseInfoCol, tempHeaderArray );
               // The header is read back from the array after the call, because the callee hands
               // it over by replacing the array element.
               gxpl_getlinesetheadersfordataindexes.this.tempHeader = tempHeaderArray[0];
               AV16Header = tempHeader;
               AV17Headers.add(AV16Header, 0);
            }
            else
            {
               infoIndex = 1 ;
               // Info positions are 1-based, hence the -1 offset on elementAt below; an empty info
               // list adds no headers.
               while ( infoIndex <= AV15DataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() )
               {
                  AV18InfoItem = (lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem)(AV15DataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+infoIndex));
                  tempHeader = AV16Header;
                  
                  tempHeaderArray[0] = tempHeader ;
                  // Each call passes the Fieldnameindex of the current info item, so the headers
                  // follow the order of the data fields info.
                  new lanrilin.services.data.lineset.gxpl_getlinesetheader(remoteHandle, context).execute( AV20Recordset, AV21RowNumber, AV22Fields, AV19IsSubtotal, AV8AxisIndexes, AV9AxisIndexesTope, AV18InfoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex(), AV12ExpandCollapseInfoCol, tempHeaderArray );
                  gxpl_getlinesetheadersfordataindexes.this.tempHeader = tempHeaderArray[0];
                  AV16Header = tempHeader;
                  AV17Headers.add(AV16Header, 0);
                  infoIndex = (int)(infoIndex+1) ;
               }
            }
         }
      }
      cleanup();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The headers collection is created fresh on every run, so results from an earlier run of
      // the same instance do not carry over.
      AV17Headers = new GXBaseCollection<lanrilin.services.Sdtgxpl_Header>(lanrilin.services.Sdtgxpl_Header.class, "gxpl_Header", "QueryViewerServices", remoteHandle);
      AV16Header = new lanrilin.services.Sdtgxpl_Header(remoteHandle, context);
      AV18InfoItem = new lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
      tempHeader = new lanrilin.services.Sdtgxpl_Header(remoteHandle, context);
      // Single-slot array used as the out parameter for each gxpl_getlinesetheader call.
      tempHeaderArray = new lanrilin.services.Sdtgxpl_Header [1] ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private int AV21RowNumber ;
   private int AV9AxisIndexesTope ;
   private int AV11AxisIndexToCheck ;
   private int infoIndex ;
   private boolean AV19IsSubtotal ;
   private boolean AV14Continue ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Header> aP9[] ;
   private GXSimpleCollection<Integer> AV8AxisIndexes ;
   private GXSimpleCollection<Integer> AV10AxisIndexesWithSubtotals ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> AV12ExpandCollapseInfoCol ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Header> AV17Headers ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> AV22Fields ;
   private lanrilin.services.Sdtgxpl_DataFieldsInfo AV15DataFieldsInfo ;
   private lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem AV18InfoItem ;
   private lanrilin.services.Sdtgxpl_Header AV16Header ;
   private lanrilin.services.Sdtgxpl_Header tempHeader ;
   private lanrilin.services.Sdtgxpl_Header [] tempHeaderArray ;
   private lanrilin.services.Sdtgxpl_Recordset AV20Recordset ;
}
