/*
 * Collects a run of consecutive lines from the recordset's current line set into a new collection
 * and hands it back through a one-element array. The first line taken is at the given 1-based
 * start number, and the count is given by the caller.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Line;
import lanrilin.services.Sdtgxpl_Recordset;

public final class gxpl_getgroupoflines extends GXProcedure
{
   public gxpl_getgroupoflines( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getgroupoflines.class ), "" );
   }

   public gxpl_getgroupoflines( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   public GXBaseCollection<Sdtgxpl_Line> executeUdp( Sdtgxpl_Recordset aP0 ,
                                                     int aP1 ,
                                                     int aP2 )
   {
      // Supplies a holder array so the collection built in cleanup can be returned directly.
      gxpl_getgroupoflines.this.linesGroupOut = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, aP2, linesGroupOut);
      return linesGroupOut[0] ;
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        int aP1 ,
                        int aP2 ,
                        GXBaseCollection<Sdtgxpl_Line>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             int aP1 ,
                             int aP2 ,
                             GXBaseCollection<Sdtgxpl_Line>[] aP3 )
   {
      gxpl_getgroupoflines.this.AV13Recordset = aP0;
      gxpl_getgroupoflines.this.AV10StartLineNumber = aP1;
      gxpl_getgroupoflines.this.AV11TotLines = aP2;
      gxpl_getgroupoflines.this.linesGroupOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The collection is made fresh in initialize, so the clear only matters if other code has
      // filled it before this point.
      AV9LinesGroup.clear();
      AV12i = 1;
      // A count of zero or less leaves the loop unrun and returns an empty collection.
      while ( AV12i <= AV11TotLines )
      {
         AV8Line_ = (Sdtgxpl_Line)(AV13Recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+AV10StartLineNumber+AV12i-1));
         AV9LinesGroup.add(AV8Line_, 0);
         AV12i = (int)(AV12i+1);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.linesGroupOut[0] = AV9LinesGroup;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9LinesGroup = new GXBaseCollection(Sdtgxpl_Line.class, "gxpl_Line", "QueryViewerServices", remoteHandle);
      AV8Line_ = new Sdtgxpl_Line(remoteHandle, context);
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV10StartLineNumber ;
   private int AV11TotLines ;
   private int AV12i ;
   private GXBaseCollection<Sdtgxpl_Line>[] linesGroupOut ;
   private GXBaseCollection<Sdtgxpl_Line> AV9LinesGroup ;
   private Sdtgxpl_Line AV8Line_ ;
   private Sdtgxpl_Recordset AV13Recordset ;
}
