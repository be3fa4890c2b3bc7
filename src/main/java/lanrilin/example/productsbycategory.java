/*
 * Builds a fixed in-memory list of products for a category number and hands it back either as the
 * return value or through a one-slot output array. Both entry points go through execute_int, which
 * stores the inputs in fields, creates an empty collection in initialize and then runs
 * privateExecute. privateExecute adds products by category and ends with cleanup, which writes the
 * collection into the output slot. initialize has to run before any addProduct call, because
 * addProduct adds to the collection it creates.
 */
package lanrilin.example;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import java.math.BigDecimal;

public final class productsbycategory extends GXProcedure
{
   public productsbycategory( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(productsbycategory.class ), "");
   }

   public productsbycategory( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public GXBaseCollection<SdtProduct> executeUdp( int aP0 )
   {
      // A one-element array serves as the output parameter, so executeUdp can reuse execute_int
      // and return whatever cleanup placed in slot 0.
      aP1 = new GXBaseCollection[] {new GXBaseCollection<SdtProduct>()};
      execute_int(aP0, aP1);
      return aP1[0];
   }

   public void execute( int aP0 ,
                        GXBaseCollection<SdtProduct>[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( int aP0 ,
                             GXBaseCollection<SdtProduct>[] aP1 )
   {
      productsbycategory.this.categoryId = aP0;
      productsbycategory.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Category 0 takes both groups, 1 only the first three products and 2 only the last two. Any
      // other number, such as 3, returns an empty collection.
      if ( ( categoryId == 0 ) || ( categoryId == 1 ) )
      {
         addProduct( "Mate cup", "12.50", 40);
         addProduct( "Thermos", "35.90", 12);
         addProduct( "Bombilla", "6.75", 85);
      }
      if ( ( categoryId == 0 ) || ( categoryId == 2 ) )
      {
         addProduct( "Yerba 1kg", "8.20", 200);
         addProduct( "Dulce de leche", "4.10", 0);
      }
      cleanup();
   }

   private void addProduct( String name ,
                            String price ,
                            int stock )
   {
      product = new SdtProduct(remoteHandle, context) ;
      product.setgxTv_SdtProduct_Productname( name );
      // The price arrives as text, so BigDecimal keeps it exact and at its written scale: "12.50"
      // stays 12.50.
      product.setgxTv_SdtProduct_Price( new BigDecimal( price) );
      product.setgxTv_SdtProduct_Stock( stock );
      products.add(product, 0);
   }

   protected void cleanup( )
   {
      aP1[0] = products;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      products = new GXBaseCollection<SdtProduct>(SdtProduct.class, "Product", "lanrilin.example", remoteHandle);
   }

   private int categoryId ;
   private GXBaseCollection<SdtProduct> products ;
   private SdtProduct product ;
   private GXBaseCollection<SdtProduct>[] aP1 ;
}
