/*
 * Evaluates an arithmetic formula over BigDecimal values with a recursive-descent parser.
 * parseExpression handles + and -, parseTerm handles * and /, parseUnary handles leading signs,
 * and parsePrimary handles parentheses, numbers and variable names, so * and / bind tighter than +
 * and -. All these methods share the cursor pos and the errorFound flag. Any error, such as an
 * unknown name, division by zero, an unclosed parenthesis or text left over at the end, makes the
 * whole result zero. Variable values come from the Sdtgxpl_Variable collection passed in.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.math.MathContext;

public final class gxpl_evaluate extends GXProcedure
{
   /**
    * Returns the result directly; a null formula gives zero.
    */
   public BigDecimal executeUdp( String aP0 ,
                                 GXBaseCollection<Sdtgxpl_Variable> aP1 )
   {
      aP2 = new BigDecimal[] {DecimalUtil.ZERO};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( String aP0 ,
                        GXBaseCollection<Sdtgxpl_Variable> aP1 ,
                        BigDecimal[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             GXBaseCollection<Sdtgxpl_Variable> aP1 ,
                             BigDecimal[] aP2 )
   {
      gxpl_evaluate.this.formula = aP0;
      gxpl_evaluate.this.variables = aP1;
      gxpl_evaluate.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      result = DecimalUtil.ZERO ;
      // A null formula skips parsing and leaves the result at zero.
      if ( formula != null )
      {
         formulaLength = formula.length() ;
         pos = 0 ;
         errorFound = false ;
         expressionValue = parseExpression() ;
         skipBlanks();
         // Characters left after a complete expression count as an error, so "2 3" parses 2, stops
         // before 3 and then gives zero.
         if ( pos < formulaLength )
         {
            errorFound = true ;
         }
         if ( ! errorFound && ( expressionValue != null ) )
         {
            result = expressionValue ;
         }
      }
      cleanup();
   }

   /**
    * Folds terms from left to right, so "8 - 3 - 2" becomes (8-3)-2 = 3. For "2 + 3 * 4" it reads
    * 2, then the term 3*4 = 12, which gives 14.
    */
   private BigDecimal parseExpression( )
   {
      BigDecimal value = parseTerm() ;
      while ( ! errorFound )
      {
         skipBlanks();
         if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '+' ) )
         {
            pos = pos+1 ;
            BigDecimal right = parseTerm() ;
            if ( ! errorFound )
            {
               value = value.add(right) ;
            }
         }
         else if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '-' ) )
         {
            pos = pos+1 ;
            BigDecimal right = parseTerm() ;
            if ( ! errorFound )
            {
               value = value.subtract(right) ;
            }
         }
         else
         {
            if (true) break;
         }
      }
      // Once an error is flagged, every level returns zero, so a partial value never reaches the
      // caller.
      return ( errorFound ? DecimalUtil.ZERO : value ) ;
   }

   private BigDecimal parseTerm( )
   {
      BigDecimal value = parseUnary() ;
      while ( ! errorFound )
      {
         skipBlanks();
         if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '*' ) )
         {
            pos = pos+1 ;
            BigDecimal right = parseUnary() ;
            if ( ! errorFound )
            {
               value = value.multiply(right) ;
            }
         }
         else if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '/' ) )
         {
            pos = pos+1 ;
            BigDecimal right = parseUnary() ;
            if ( ! errorFound )
            {
               // A zero divisor is caught before divide is called and counts as a parse error
               // instead of an exception.
               if ( right.signum() == 0 )
               {
                  errorFound = true ;
               }
               else
               {
                  // DECIMAL64 rounds to 16 significant digits, so a division such as 1/3 that
                  // never ends gives a rounded result and does not throw.
                  value = value.divide(right, MathContext.DECIMAL64) ;
               }
            }
         }
         else
         {
            if (true) break;
         }
      }
      return ( errorFound ? DecimalUtil.ZERO : value ) ;
   }

   /**
    * Calls itself for stacked signs, so "--5" is 5 and "-(1+2)" is -3; a plus sign only moves the
    * cursor.
    */
   private BigDecimal parseUnary( )
   {
      BigDecimal value ;
      skipBlanks();
      if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '-' ) )
      {
         pos = pos+1 ;
         value = parseUnary() ;
         value = ( errorFound ? DecimalUtil.ZERO : value.negate() ) ;
      }
      else if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '+' ) )
      {
         pos = pos+1 ;
         value = parseUnary() ;
      }
      else
      {
         value = parsePrimary() ;
      }
      return value ;
   }

   private BigDecimal parsePrimary( )
   {
      skipBlanks();
      // Reaching the end where an operand is expected, as in "" or "4 *", counts as an error.
      if ( pos >= formulaLength )
      {
         errorFound = true ;
         return DecimalUtil.ZERO ;
      }
      char current = formula.charAt(pos) ;
      if ( current == '(' )
      {
         pos = pos+1 ;
         BigDecimal value = parseExpression() ;
         skipBlanks();
         // The closing parenthesis must follow the inner expression; without it the result is an
         // error, so "(1+2" gives zero.
         if ( ! errorFound && ( pos < formulaLength ) && ( formula.charAt(pos) == ')' ) )
         {
            pos = pos+1 ;
            return value ;
         }
         errorFound = true ;
         return DecimalUtil.ZERO ;
      }
      if ( ( ( current >= '0' ) && ( current <= '9' ) ) || ( current == '.' ) )
      {
         return parseNumber() ;
      }
      // Names must start with a letter or an underscore; a digit at the start is read as a number.
      if ( ( ( current >= 'A' ) && ( current <= 'Z' ) ) || ( ( current >= 'a' ) && ( current <= 'z' ) ) || ( current == '_' ) )
      {
         return parseVariable() ;
      }
      errorFound = true ;
      return DecimalUtil.ZERO ;
   }

   /**
    * Accepts digits with an optional fractional part; at least one digit must be present, so "."
    * alone is an error.
    */
   private BigDecimal parseNumber( )
   {
      int start = pos ;
      int digits = 0 ;
      while ( ( pos < formulaLength ) && ( formula.charAt(pos) >= '0' ) && ( formula.charAt(pos) <= '9' ) )
      {
         pos = pos+1 ;
         digits = digits+1 ;
      }
      if ( ( pos < formulaLength ) && ( formula.charAt(pos) == '.' ) )
      {
         pos = pos+1 ;
         while ( ( pos < formulaLength ) && ( formula.charAt(pos) >= '0' ) && ( formula.charAt(pos) <= '9' ) )
         {
            pos = pos+1 ;
            digits = digits+1 ;
         }
      }
      if ( digits == 0 )
      {
         errorFound = true ;
         return DecimalUtil.ZERO ;
      }
      String text = formula.substring(start, pos) ;
      // Edge dots are normalized before building the BigDecimal: ".5" becomes "0.5" and "5."
      // becomes "5".
      if ( text.startsWith(".") )
      {
         text = "0"+text ;
      }
      if ( text.endsWith(".") )
      {
         text = text.substring(0, text.length()-1) ;
      }
      return new BigDecimal(text) ;
   }

   private BigDecimal parseVariable( )
   {
      int start = pos ;
      // The name ends at the first character that is not a letter, a digit or an underscore, so
      // "rate2*x" reads "rate2".
      while ( ( pos < formulaLength ) && ( ( ( formula.charAt(pos) >= 'A' ) && ( formula.charAt(pos) <= 'Z' ) ) || ( ( formula.charAt(pos) >= 'a' ) && ( formula.charAt(pos) <= 'z' ) ) || ( ( formula.charAt(pos) >= '0' ) && ( formula.charAt(pos) <= '9' ) ) || ( formula.charAt(pos) == '_' ) ) )
      {
         pos = pos+1 ;
      }
      String name = formula.substring(start, pos) ;
      int index = 1 ;
      // Searches the variables in order and returns the first whose trimmed name matches exactly,
      // with case counted; a matching variable with a null value counts as zero.
      while ( ( variables != null ) && ( index <= variables.size() ) )
      {
         variable = (Sdtgxpl_Variable)variables.elementAt(-1+index);
         if ( GXutil.strcmp(GXutil.trim( variable.getgxTv_Sdtgxpl_Variable_Name()), name) == 0 )
         {
            if ( variable.getgxTv_Sdtgxpl_Variable_Value() == null )
            {
               return DecimalUtil.ZERO ;
            }
            return variable.getgxTv_Sdtgxpl_Variable_Value() ;
         }
         index = index+1 ;
      }
      // A name missing from the list, or a null list, is an error and makes the whole formula
      // zero.
      errorFound = true ;
      return DecimalUtil.ZERO ;
   }

   private void skipBlanks( )
   {
      // Character.isWhitespace is used, so tabs and line breaks are skipped as well as spaces.
      while ( ( pos < formulaLength ) && Character.isWhitespace(formula.charAt(pos)) )
      {
         pos = pos+1 ;
      }
   }

   protected void cleanup( )
   {
      aP2[0] = result;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      result = DecimalUtil.ZERO ;
      expressionValue = DecimalUtil.ZERO ;
      variable = new Sdtgxpl_Variable(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public gxpl_evaluate( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_evaluate.class ), "");
   }

   public gxpl_evaluate( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int pos ;
   private int formulaLength ;
   private String formula ;
   private boolean errorFound ;
   private BigDecimal result ;
   private BigDecimal expressionValue ;
   private BigDecimal[] aP2 ;
   private GXBaseCollection<Sdtgxpl_Variable> variables ;
   private Sdtgxpl_Variable variable ;
}
