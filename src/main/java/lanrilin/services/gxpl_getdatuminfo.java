/*
 * Searches a collection of datum info items for the first one whose data field exactly equals the
 * given name. It reports whether a match was found, and which item, through two caller arrays that
 * cleanup writes.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdatuminfo extends GXProcedure
{
   public gxpl_getdatuminfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdatuminfo.class ), "" );
   }

   public gxpl_getdatuminfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public boolean executeUdp( GXBaseCollection<Sdtgxpl_DatumInfo> aP0 ,
                              String aP1 ,
                              Sdtgxpl_DatumInfo[] aP2 )
   {
      gxpl_getdatuminfo.this.aP3 = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0] ;
   }

   public void execute( GXBaseCollection<Sdtgxpl_DatumInfo> aP0 ,
                        String aP1 ,
                        Sdtgxpl_DatumInfo[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_DatumInfo> aP0 ,
                             String aP1 ,
                             Sdtgxpl_DatumInfo[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_getdatuminfo.this.AV13DataInfo = aP0;
      gxpl_getdatuminfo.this.AV10DataField = aP1;
      gxpl_getdatuminfo.this.aP2 = aP2;
      gxpl_getdatuminfo.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV11Found = false;
      // The counter is 1-based to match the size() bound, and elementAt gets counter minus one;
      // for example, the first pass reads element 0 and the last reads element size()-1.
      AV16GXV1 = 1;
      while ( AV16GXV1 <= AV13DataInfo.size() )
      {
         AV12DatumInfo = (Sdtgxpl_DatumInfo)(AV13DataInfo.elementAt(-1+AV16GXV1));
         if ( GXutil.strcmp(AV12DatumInfo.getgxTv_Sdtgxpl_DatumInfo_Datafield(), AV10DataField) == 0 )
         {
            AV11Found = true;
            // Stops at the first match, so when several items share a field name the earliest one
            // is returned.
            if (true) break;
         }
         AV16GXV1 = (int)(AV16GXV1+1);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // With no match, aP2 receives the last item examined and aP3 is false; only an empty
      // collection leaves the fresh object created in initialize.
      this.aP2[0] = gxpl_getdatuminfo.this.AV12DatumInfo;
      this.aP3[0] = gxpl_getdatuminfo.this.AV11Found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV12DatumInfo = new Sdtgxpl_DatumInfo(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV16GXV1 ;
   private String AV10DataField ;
   private boolean AV11Found ;
   private boolean[] aP3 ;
   private Sdtgxpl_DatumInfo[] aP2 ;
   private Sdtgxpl_DatumInfo AV12DatumInfo ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> AV13DataInfo ;
}
