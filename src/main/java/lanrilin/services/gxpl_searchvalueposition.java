/*
 * Finds the 1-based position of a string in a collection that is ordered the way gxpl_compare
 * orders values of the given type, and reports whether the string is already there. An empty
 * collection gives position 1. Otherwise the value is first tested against the first and last
 * elements, and the range is bisected with gxpl_compare only when the value lies strictly between
 * them. The position goes out in aP3[0] and the found flag in aP4[0]. When the value is absent,
 * the position is where it would be inserted.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_searchvalueposition extends GXProcedure
{
   public gxpl_searchvalueposition( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_searchvalueposition.class), "" );
   }

   public gxpl_searchvalueposition( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( GXSimpleCollection<String> aP0 ,
                              String aP1 ,
                              String aP2 ,
                              int[] aP3 )
   {
      // executeUdp creates the found-flag holder itself so it can return the flag; the position
      // still comes back through aP3[0].
      alreadyExistsOut = new boolean[] {false};
      execute_int( aP0 ,
                   aP1 ,
                   aP2 ,
                   aP3 ,
                   alreadyExistsOut ) ;
      return alreadyExistsOut[0];
   }

   public void execute( GXSimpleCollection<String> aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int[] aP3 ,
                        boolean[] aP4 )
   {
      execute_int( aP0 ,
                   aP1 ,
                   aP2 ,
                   aP3 ,
                   aP4 ) ;
   }

   private void execute_int( GXSimpleCollection<String> aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int[] aP3 ,
                             boolean[] aP4 )
   {
      gxpl_searchvalueposition.this.values = aP0;
      gxpl_searchvalueposition.this.value = aP1;
      gxpl_searchvalueposition.this.gxType = aP2;
      gxpl_searchvalueposition.this.positionOut = aP3;
      gxpl_searchvalueposition.this.alreadyExistsOut = aP4;
      // initialize must run before privateExecute because it allocates comparisonHolder, which
      // every gxpl_compare call uses to hand back its result.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // With an empty collection the value would go first, so the position is 1, the flag is false
      // and no comparison is made.
      if ( values.size() == 0 )
      {
         position = 1 ;
         alreadyExists = false ;
      }
      else
      {
         position = -1 ;
         alreadyExists = false ;
         high = values.size() ;
         low = 1 ;
         GXt_int1 = lowComparison ;
         comparisonHolder[0] = GXt_int1 ;
         // gxpl_compare writes into comparisonHolder[0]. The code treats a negative result as the
         // value sorting before the element, zero as equal and a positive result as after.
         new gxpl_compare(remoteHandle, context).execute( value, (String)values.elementAt(-1+low), gxType, comparisonHolder) ;
         GXt_int1 = comparisonHolder[0] ;
         lowComparison = GXt_int1 ;
         // A value at or before the first element gets position 1, and is marked found only on an
         // exact match.
         if ( lowComparison <= 0 )
         {
            position = low ;
            alreadyExists = (lowComparison==0) ;
         }
         else
         {
            GXt_int1 = highComparison ;
            comparisonHolder[0] = GXt_int1 ;
            new gxpl_compare(remoteHandle, context).execute( value, (String)values.elementAt(-1+high), gxType, comparisonHolder) ;
            GXt_int1 = comparisonHolder[0] ;
            highComparison = GXt_int1 ;
            // A value at or after the last element sits at high when equal, and otherwise would be
            // appended at high+1; e.g. with four elements and a larger value the position is 5.
            if ( highComparison >= 0 )
            {
               if ( highComparison == 0 )
               {
                  position = high ;
               }
               else
               {
                  position = (int)(high+1) ;
               }
               alreadyExists = (highComparison==0) ;
            }
            else
            {
               /* Binary search between low and high */
               while ( (high-low) >= 2 )
               {
                  // Invariant here: the value sorts after element low and before element high. The
                  // double division truncates, so low 1 and high 4 give middle 2. Only results of
                  // exactly -1, 0 and 1 move the bounds.
                  middle = (int)(((double)(high+low))/2) ;
                  GXt_int1 = middleComparison ;
                  comparisonHolder[0] = GXt_int1 ;
                  new gxpl_compare(remoteHandle, context).execute( value, (String)values.elementAt(-1+middle), gxType, comparisonHolder) ;
                  GXt_int1 = comparisonHolder[0] ;
                  middleComparison = GXt_int1 ;
                  if ( middleComparison == -1 )
                  {
                     high = middle ;
                     continue;
                  }
                  if ( middleComparison == 0 )
                  {
                     // A match collapses low and high onto middle, which makes high-low zero, so
                     // the loop ends with the position already set.
                     position = middle ;
                     low = middle ;
                     high = middle ;
                     alreadyExists = true ;
                     continue;
                  }
                  if ( middleComparison == 1 )
                  {
                     low = middle ;
                  }
               }
               // Without a match the loop ends when high is low+1; e.g. with three elements, low 1
               // and high 3 give middle 2, which compares as 1, so low becomes 2 and the loop
               // stops. Both ends are then rechecked with plain string equality, and otherwise the
               // insertion position is high, here 3.
               if ( position == -1 )
               {
                  if ( GXutil.strcmp(value, (String)values.elementAt(-1+low)) == 0 )
                  {
                     position = low ;
                     alreadyExists = true ;
                  }
                  else
                  {
                     if ( GXutil.strcmp(value, (String)values.elementAt(-1+high)) == 0 )
                     {
                        position = high ;
                        alreadyExists = true ;
                     }
                     else
                     {
                        position = high ;
                        alreadyExists = false ;
                     }
                  }
               }
            }
         }
      }
      // cleanup copies the position and the flag into the caller's holders before exitApp; every
      // branch reaches this call.
      cleanup();
   }

   protected void cleanup( )
   {
      this.positionOut[0] = position;
      this.alreadyExistsOut[0] = alreadyExists;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      comparisonHolder = new int[1] ;
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private int position ;
   private int high ;
   private int low ;
   private int lowComparison ;
   private int highComparison ;
   private int middle ;
   private int middleComparison ;
   private int GXt_int1 ;
   private int[] comparisonHolder ;
   private String value ;
   private String gxType ;
   private boolean alreadyExists ;
   private int[] positionOut ;
   private boolean[] alreadyExistsOut ;
   private GXSimpleCollection<String> values ;
}
