/*
 * Processes a table page post-info object in place with the same holder pattern as the pivot-table
 * variant, but handles only runtime parameters, fields, filters and query info, in that order.
 * Each part is copied into a one-slot array, passed to its procedure, and the value left in slot 0
 * is set back onto the post-info object. cleanup puts the updated object into the caller's array
 * and calls exitApp.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_decodetablepagedatapostinfo extends GXProcedure
{
   /**
    * Runs on a new, empty post-info object and returns the postInfo field after processing.
    */
   public Sdtgxpl_TablePageDataPostInfo executeUdp( )
   {
      execute(new Sdtgxpl_TablePageDataPostInfo[] {new Sdtgxpl_TablePageDataPostInfo() } );
      return postInfo ;
   }

   public void execute( Sdtgxpl_TablePageDataPostInfo[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_TablePageDataPostInfo[] aP0 )
   {
      postInfo = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   /**
    * Each part is read from postInfo just before its call and written back right after, so a
    * procedure that replaces its collection or object changes what later steps and the caller see.
    */
   private void privateExecute( )
   {
      parametersHolder[0] = postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters() ;
      new gxpl_decodeparameters(remoteHandle, context).execute( parametersHolder) ;
      postInfo.setgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters( parametersHolder[0] );
      fieldsHolder[0] = postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields() ;
      new gxpl_decodefields(remoteHandle, context).execute( fieldsHolder) ;
      postInfo.setgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields( fieldsHolder[0] );
      filtersHolder[0] = postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Filters() ;
      new gxpl_decodefilters(remoteHandle, context).execute( filtersHolder) ;
      postInfo.setgxTv_Sdtgxpl_TablePageDataPostInfo_Filters( filtersHolder[0] );
      // Query info is processed last. gxpl_dereferencequeryinfo may replace its SQL sentence and
      // connection info with values read from the web session.
      queryInfoHolder[0] = postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo() ;
      new gxpl_dereferencequeryinfo(remoteHandle, context).execute( queryInfoHolder) ;
      postInfo.setgxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo( queryInfoHolder[0] );
      cleanup();
   }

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
    * These holder arrays must exist before privateExecute runs, because every step writes slot 0
    * of one of them.
    */
   public void initialize( )
   {
      parametersHolder = new GXBaseCollection[1] ;
      fieldsHolder = new GXBaseCollection[1] ;
      filtersHolder = new GXBaseCollection[1] ;
      queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
      Gx_err = (short)(0) ;
   }

   public gxpl_decodetablepagedatapostinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodetablepagedatapostinfo.class ), "");
   }

   public gxpl_decodetablepagedatapostinfo( int remoteHandle ,
                                            ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private GXBaseCollection<Sdtgxpl_Field>[] fieldsHolder ;
   private GXBaseCollection<Sdtgxpl_Filter>[] filtersHolder ;
   private Sdtgxpl_TablePageDataPostInfo aP0[] ;
   private Sdtgxpl_TablePageDataPostInfo postInfo ;
}
