/*
 * One row of a linear constraint system. It reads "variable = constantValue + Σ coefficient·var",
 * with the coefficients held in ArrayLinkedVariables. Builders fill rows for greater-than and
 * lower-than constraints. pivot makes a chosen variable the row's basic variable and rescales the
 * row. updateFromFinalVariable and updateFromRow substitute solved values or other rows into it,
 * and they flag the LinearSystem once a row has no coefficients left.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {
   /**
    * The row's basic variable; it is null until pivot assigns one.
    */
   public SolverVariable variable = null;
   public float constantValue = 0.0F;
   public final ArrayList variablesToUpdate = new ArrayList();
   public boolean isSimpleDefinition = false;
   public final ArrayLinkedVariables variables;

   public LinearRow(ReferenceCleaner cache) {
      this.variables = new ArrayLinkedVariables(this, cache);
   }

   /**
    * Adds two fresh error variables with coefficients +1 and -1, so the row can be relaxed in
    * either direction.
    */
   public final void addSingleError(LinearSystem system, int strength) {
      SolverVariable error = system.createErrorVariable(strength);
      ArrayLinkedVariables variables = this.variables;
      variables.put(error, 1.0F);
      variables.put(system.createErrorVariable(strength), -1.0F);
   }

   /**
    * For margin 5 the row is constant 5 with -a + b + slack. For margin -3 the margin is negated
    * to 3 and all signs flip: a - b - slack. With margin 0, constantValue is left as it was.
    */
   public final void createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
      boolean inverse = false;
      if(margin != 0) {
         if(margin < 0) {
            inverse = true;
            margin = margin * -1 + 0;
         }

         this.constantValue = (float)margin;
      }

      ArrayLinkedVariables variables = this.variables;
      if(!inverse) {
         variables.put(a, -1.0F);
         variables.put(b, 1.0F);
         variables.put(slack, 1.0F);
      } else {
         variables.put(a, 1.0F);
         variables.put(b, -1.0F);
         variables.put(slack, -1.0F);
      }

   }

   /**
    * Same as createRowGreaterThan except for the slack's sign: margin 5 gives 5 with -a + b -
    * slack, and margin -2 gives 2 with a - b + slack.
    */
   public final void createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
      boolean inverse = false;
      if(margin != 0) {
         if(margin < 0) {
            inverse = true;
            margin = margin * -1 + 0;
         }

         this.constantValue = (float)margin;
      }

      ArrayLinkedVariables variables = this.variables;
      if(!inverse) {
         variables.put(a, -1.0F);
         variables.put(b, 1.0F);
         variables.put(slack, -1.0F);
      } else {
         variables.put(a, 1.0F);
         variables.put(b, -1.0F);
         variables.put(slack, 1.0F);
      }

   }

   public SolverVariable pickPivot(boolean[] avoid) {
      return this.getPivotCandidate(avoid, (SolverVariable)null);
   }

   // picks the slack or error variable with the most negative coefficient
   public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
      ArrayLinkedVariables variables = this.variables;
      int count = variables.getCurrentSize();
      SolverVariable candidate = null;
      float value = 0.0F;

      for(int i = 0; i < count; ++i) {
         float amount = variables.getVariableValue(i);
         if(amount < 0.0F) {
            SolverVariable variable = variables.getVariable(i);
            // The avoid array is indexed by variable id. A strict less-than keeps the first of
            // equal coefficients, and null is returned when no coefficient qualifies.
            if((avoid == null || !avoid[variable.id]) && variable != exclude) {
               int type = variable.mType;
               if((type == 3 || type == 4) && amount < value) {
                  value = amount;
                  candidate = variable;
               }
            }
         }
      }

      return candidate;
   }

   public boolean isEmpty() {
      return this.variable == null && this.constantValue == 0.0F && this.variables.getCurrentSize() == 0;
   }

   /**
    * The old basic variable goes back into the coefficients at -1, and its definitionId is
    * cleared.
    */
   public final void pivot(SolverVariable variable) {
      SolverVariable previous = this.variable;
      ArrayLinkedVariables variables = this.variables;
      if(previous != null) {
         variables.put(previous, -1.0F);
         this.variable.definitionId = -1;
         this.variable = null;
      }

      // The new variable's coefficient is negated and then divided out of the whole row, so the
      // variable ends with coefficient 1. A coefficient of -2 gives amount 2, which turns constant
      // 6 into 3 and a term 4x into 2x.
      float amount = variables.remove(variable, true) * -1.0F;
      this.variable = variable;
      if(amount != 1.0F) {
         this.constantValue /= amount;
         int current = variables.mHead;

         // Walks the linked entries from mHead and stops at the end marker -1 or after currentSize
         // steps.
         for(int counter = 0; current != -1 && counter < variables.currentSize; ++counter) {
            variables.mArrayValues[current] /= amount;
            current = variables.mArrayNextIndices[current];
         }
      }
   }

   /**
    * Only variables with a final value are replaced. A coefficient of 2 and a computed value of 10
    * add 20 to constantValue, and the term is then removed.
    */
   public final void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
      if(variable.isFinalValue) {
         ArrayLinkedVariables variables = this.variables;
         float amount = variables.get(variable);
         this.constantValue += variable.computedValue * amount;
         variables.remove(variable, removeFromDefinition);
         if(removeFromDefinition) {
            variable.removeFromRow(this);
         }

         if(variables.getCurrentSize() == 0) {
            this.isSimpleDefinition = true;
            system.hasOptimizedRows = true;
         }

      }
   }

   /**
    * Replaces definition.variable with the definition's terms scaled by its coefficient here. With
    * coefficient 3 and a definition of "v = 2 + x", x gains 3 and the constant gains 6.
    */
   public void updateFromRow(LinearSystem system, LinearRow definition, boolean removeFromDefinition) {
      ArrayLinkedVariables variables = this.variables;
      float amount = variables.get(definition.variable);
      variables.remove(definition.variable, removeFromDefinition);
      ArrayLinkedVariables definitionVariables = definition.variables;
      int count = definitionVariables.getCurrentSize();

      for(int i = 0; i < count; ++i) {
         SolverVariable variable = definitionVariables.getVariable(i);
         variables.add(variable, definitionVariables.get(variable) * amount, removeFromDefinition);
      }

      this.constantValue += definition.constantValue * amount;
      if(removeFromDefinition) {
         definition.variable.removeFromRow(this);
      }

      // Unlike updateFromFinalVariable, a row is marked a simple definition here only if it
      // already has a basic variable.
      if(this.variable != null && variables.getCurrentSize() == 0) {
         this.isSimpleDefinition = true;
         system.hasOptimizedRows = true;
      }

   }

   /**
    * Variables are printed by id. No basic variable, constant 0 and coefficients {id 2: -1, id 4:
    * 2.5} give "0 = - 2 + 2.5 4".
    */
   @Override
   public String toString() {
      String result;
      if(this.variable == null) {
         result = "0";
      } else {
         result = String.valueOf(this.variable);
      }

      result = result.concat(" = ");
      boolean addedVariable;
      if(this.constantValue != 0.0F) {
         result = new StringBuilder(result).append(this.constantValue).toString();
         addedVariable = true;
      } else {
         addedVariable = false;
      }

      ArrayLinkedVariables variables = this.variables;
      int count = variables.getCurrentSize();

      for(int i = 0; i < count; ++i) {
         SolverVariable variable = variables.getVariable(i);
         if(variable != null) {
            float amount = variables.getVariableValue(i);
            if(amount != 0.0F) {
               String name = String.valueOf(variable.id);
               if(!addedVariable) {
                  if(amount < 0.0F) {
                     result = result.concat("- ");
                     amount *= -1.0F;
                  }
               } else if(amount > 0.0F) {
                  result = result.concat(" + ");
               } else {
                  result = result.concat(" - ");
                  amount *= -1.0F;
               }

               if(amount == 1.0F) {
                  result = result.concat(name);
               } else {
                  result = new StringBuilder(result).append(amount).append(" ").append(name).toString();
               }

               addedVariable = true;
            }
         }
      }

      // If nothing was printed after "=", the right side reads "0.0".
      if(!addedVariable) {
         result = result.concat("0.0");
      }

      return result;
   }
}
