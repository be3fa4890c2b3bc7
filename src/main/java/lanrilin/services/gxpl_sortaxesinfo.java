/*
 * Reorders pivot axis entries so that row axes come first, then column axes, then page axes, each
 * group in order of its current position, and renumbers positions from 1 within each group. Each
 * entry becomes a key, made of an axis letter and its padded position, paired with the entry's
 * 1-based index in the input. The keys are sorted with gxpl_bubblesort only when they are not
 * already ascending. The output is then rebuilt by following the stored indexes and replaces
 * aP1[0].
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_sortaxesinfo extends GXProcedure
{
   public gxpl_sortaxesinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_sortaxesinfo.class), "" );
   }

   public gxpl_sortaxesinfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public GXBaseCollection<Sdtgxpl_AxisInfo> executeUdp( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 )
   {
      axesInfoOutArray = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int( aP0, axesInfoOutArray) ;
      return axesInfoOutArray[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
                        GXBaseCollection<Sdtgxpl_AxisInfo>[] aP1 )
   {
      execute_int( aP0 ,
                   aP1 ) ;
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo>[] aP1 )
   {
      gxpl_sortaxesinfo.this.axesInfoIn = aP0;
      gxpl_sortaxesinfo.this.axesInfoOutArray = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // sorted starts true and turns false as soon as a key is smaller than the one before it.
      // lastKey starts empty, so the first key never triggers this.
      sorted = true ;
      keyValuePairList.clear();
      axisNumber = 1 ;
      while ( axisNumber <= axesInfoIn.size() )
      {
         axisInfo = (Sdtgxpl_AxisInfo)(axesInfoIn.elementAt(-1+axisNumber));
         keyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
         // The letters A, B and C make rows sort before columns and columns before pages.
         if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis(), "Rows") == 0 )
         {
            prefix = "A" ;
         }
         else
         {
            if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis(), "Columns") == 0 )
            {
               prefix = "B" ;
            }
            else
            {
               if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis(), "Pages") == 0 )
               {
                  prefix = "C" ;
               }
            }
         }
         // The position is formatted to a fixed ten-character width so that string order of keys
         // follows numeric order. E.g. Columns at 2, Rows at 5 and Columns at 1 sort as the rows
         // entry, then the column at 1, then the column at 2.
         keyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Key( prefix + GXutil.padl( GXutil.str( axisInfo.getgxTv_Sdtgxpl_AxisInfo_Position(), 8, 0), (short)(10), "0") );
         // The value records the input index so each sorted key can be traced back to its entry.
         keyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Value( GXutil.padl( GXutil.str( axisNumber, 8, 0), (short)(10), "0") );
         keyValuePairList.add(keyValuePair, 0);
         if ( GXutil.strcmp(keyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Key(), lastKey) < 0 )
         {
            sorted = false ;
         }
         lastKey = keyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Key() ;
         axisNumber = (int)(axisNumber+1) ;
      }
      if ( ! sorted )
      {
         ascending = true ;
         keyValuePairListHolder[0] = keyValuePairList;
         // The key list is sorted ascending through the holder array, and the result is read back
         // from it.
         new gxpl_bubblesort(remoteHandle, context).execute(ascending, "C", keyValuePairListHolder) ;
         keyValuePairList = keyValuePairListHolder[0];
      }
      axesInfoOut.clear();
      i = 1 ;
      while ( i <= keyValuePairList.size() )
      {
         keyValuePair = (Sdtgxpl_KeyValuePair)(keyValuePairList.elementAt(-1+i));
         // The padded value is parsed back to a number and used as a 1-based index into
         // axesInfoIn.
         axisInfo = (Sdtgxpl_AxisInfo)(axesInfoIn.elementAt(-1+(int)(DecimalUtil.decToDouble(CommonUtil.decimalVal(keyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Value(), ".")))));
         if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis(), "Rows") == 0 )
         {
            // The counters start at zero as field defaults, so in the example above the rows entry
            // gets position 1 and the column entries get 1 and 2. Entries whose axis is none of
            // the three keep their position.
            lastRowPosition = (int)(lastRowPosition+1) ;
            axisInfo.setgxTv_Sdtgxpl_AxisInfo_Position( lastRowPosition );
         }
         else
         {
            if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis(), "Columns") == 0 )
            {
               lastColumnPosition = (int)(lastColumnPosition+1) ;
               axisInfo.setgxTv_Sdtgxpl_AxisInfo_Position( lastColumnPosition );
            }
            else
            {
               if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis(), "Pages") == 0 )
               {
                  lastPagePosition = (int)(lastPagePosition+1) ;
                  axisInfo.setgxTv_Sdtgxpl_AxisInfo_Position( lastPagePosition );
               }
            }
         }
         axesInfoOut.add(axisInfo, 0);
         i = (int)(i+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Publishes the rebuilt collection to the caller's holder before exitApp.
      this.axesInfoOutArray[0] = axesInfoOut;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      axesInfoOut = (GXBaseCollection<Sdtgxpl_AxisInfo>) new GXBaseCollection(Sdtgxpl_AxisInfo.class, "gxpl_AxisInfo", "QueryViewerServices", remoteHandle);
      keyValuePairList = (GXBaseCollection<Sdtgxpl_KeyValuePair>) new GXBaseCollection(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "QueryViewerServices", remoteHandle);
      axisInfo = new Sdtgxpl_AxisInfo(remoteHandle, context);
      keyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      prefix = "" ;
      lastKey = "" ;
      keyValuePairListHolder = new GXBaseCollection[1];
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private int axisNumber ;
   private int i ;
   private int lastRowPosition ;
   private int lastColumnPosition ;
   private int lastPagePosition ;
   private String prefix ;
   private String lastKey ;
   private boolean sorted ;
   private boolean ascending ;
   private GXBaseCollection<Sdtgxpl_AxisInfo>[] axesInfoOutArray ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfoOut ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfoIn ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair> keyValuePairList ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair>[] keyValuePairListHolder ;
   private Sdtgxpl_AxisInfo axisInfo ;
   private Sdtgxpl_KeyValuePair keyValuePair ;
}
