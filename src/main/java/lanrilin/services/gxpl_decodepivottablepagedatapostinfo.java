/*
 * Runs each part of a pivot-table page post-info object through its own procedure and writes each
 * result back onto the same object. For each part, privateExecute copies the current value into a
 * one-slot holder array, calls the procedure with that holder, and stores holder[0] back through
 * the setter, so the callee can change or replace the value. Runtime parameters, fields, filters,
 * expand/collapse info and query info are processed in that order. Axes info and data info then go
 * to sort procedures, which fill newly created output collections. cleanup puts the updated object
 * into the caller's array and calls exitApp.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_decodepivottablepagedatapostinfo extends GXProcedure
{
   /**
    * Runs the whole chain on a newly created, empty post-info object and returns the postInfo
    * field, which holds the processed object once execute returns.
    */
   public Sdtgxpl_PivotTablePageDataPostInfo executeUdp( )
   {
      execute(new Sdtgxpl_PivotTablePageDataPostInfo[] {new Sdtgxpl_PivotTablePageDataPostInfo() } );
      return postInfo ;
   }

   public void execute( Sdtgxpl_PivotTablePageDataPostInfo[] aP0 )
   {
      execute_int(aP0);
   }

   /**
    * initialize must run before privateExecute because it allocates every holder array; skipping
    * it makes the first holder write in privateExecute throw a NullPointerException.
    */
   private void execute_int( Sdtgxpl_PivotTablePageDataPostInfo[] aP0 )
   {
      postInfo = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   /**
    * Each step reads its part fresh from postInfo and calls the setter right away, so a later step
    * sees the results of earlier ones on the same object.
    */
   private void privateExecute( )
   {
      parametersHolder[0] = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters() ;
      new gxpl_decodeparameters(remoteHandle, context).execute( parametersHolder) ;
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters( parametersHolder[0] );
      fieldsHolder[0] = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields() ;
      new gxpl_decodefields(remoteHandle, context).execute( fieldsHolder) ;
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields( fieldsHolder[0] );
      filtersHolder[0] = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters() ;
      new gxpl_decodefilters(remoteHandle, context).execute( filtersHolder) ;
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters( filtersHolder[0] );
      expandcollapseHolder[0] = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse() ;
      new gxpl_decodeexpandcollapseinfo(remoteHandle, context).execute( expandcollapseHolder) ;
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse( expandcollapseHolder[0] );
      queryInfoHolder[0] = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo() ;
      new gxpl_dereferencequeryinfo(remoteHandle, context).execute( queryInfoHolder) ;
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo( queryInfoHolder[0] );
      // A new, empty collection is placed in axisHolder as the output slot, and the sort procedure
      // receives the current axes info as a separate input argument. Whatever collection sits in
      // axisHolder[0] after the call becomes the axes info on postInfo.
      sortedAxesInfo = new GXBaseCollection<Sdtgxpl_AxisInfo>();
      axisHolder[0] = sortedAxesInfo;
      new gxpl_sortaxesinfo(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo(), axisHolder) ;
      sortedAxesInfo = axisHolder[0];
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo( sortedAxesInfo );
      // The same output-slot pattern as for the axes: whatever the sort leaves in datumHolder[0]
      // replaces the data info.
      sortedDataInfo = new GXBaseCollection<Sdtgxpl_DatumInfo>();
      datumHolder[0] = sortedDataInfo;
      new gxpl_sortdatainfo(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo(), datumHolder) ;
      sortedDataInfo = datumHolder[0];
      postInfo.setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo( sortedDataInfo );
      cleanup();
   }

   /**
    * Storing postInfo into aP0[0] is how a caller of execute receives the result, including any
    * replacement object. It must happen before exitApp.
    */
   protected void cleanup( )
   {
      aP0[0] = postInfo;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * One-element arrays act as by-reference parameters: each called procedure reads slot 0 and can
    * overwrite it.
    */
   public void initialize( )
   {
      parametersHolder = new GXBaseCollection[1] ;
      fieldsHolder = new GXBaseCollection[1] ;
      filtersHolder = new GXBaseCollection[1] ;
      expandcollapseHolder = new GXBaseCollection[1] ;
      queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
      sortedAxesInfo = new GXBaseCollection<Sdtgxpl_AxisInfo>(Sdtgxpl_AxisInfo.class, "gxpl_AxisInfo", "QueryViewerServices", remoteHandle);
      axisHolder = new GXBaseCollection[1] ;
      sortedDataInfo = new GXBaseCollection<Sdtgxpl_DatumInfo>(Sdtgxpl_DatumInfo.class, "gxpl_DatumInfo", "QueryViewerServices", remoteHandle);
      datumHolder = new GXBaseCollection[1] ;
      Gx_err = (short)(0) ;
   }

   public gxpl_decodepivottablepagedatapostinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodepivottablepagedatapostinfo.class ), "");
   }

   public gxpl_decodepivottablepagedatapostinfo( int remoteHandle ,
                                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private GXBaseCollection<Sdtgxpl_Field>[] fieldsHolder ;
   private GXBaseCollection<Sdtgxpl_Filter>[] filtersHolder ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo>[] expandcollapseHolder ;
   private GXBaseCollection<Sdtgxpl_AxisInfo>[] axisHolder ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> sortedAxesInfo ;
   private GXBaseCollection<Sdtgxpl_DatumInfo>[] datumHolder ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> sortedDataInfo ;
   private Sdtgxpl_PivotTablePageDataPostInfo aP0[] ;
   private Sdtgxpl_PivotTablePageDataPostInfo postInfo ;
}
